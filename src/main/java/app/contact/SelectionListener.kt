/*
 * Callback that reports whether a reason string was selected or deselected.
 */
package app.contact

 interface SelectionListener {
    fun onSelectionChanged(reason: String, isSelected: Boolean)
}
