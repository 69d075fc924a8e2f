/*
 * Holds one reason's text and whether it is currently selected.
 */
package reason

data class ReasonInfo(
    val reason: String? = null,
    var isSelected:Boolean = false
)
