package demand

/**
 * One tab of the demand details category bar; [selected] marks the highlighted tab.
 */
data class DemandDetailsCategory(
    val title: String?,
    var selected: Boolean = false,
)
