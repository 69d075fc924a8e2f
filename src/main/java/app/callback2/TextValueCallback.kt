/*
 * Extends ItemCallback with a text change reported together with its position.
 */
package app.callback2

interface TextValueCallback<T> : ItemCallback<T> {
    fun onValueChanged(text: String, position: Int)
}
