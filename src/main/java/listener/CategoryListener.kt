/*
 * Has a single callback with no arguments, so the chosen category is not passed through it.
 */
package listener

/**
 * Told by the business-category step that a category was chosen and the user moves on.
 */
interface CategoryListener {
    fun onNextClicked()
}
