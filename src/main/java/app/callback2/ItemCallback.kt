/*
 * Callback contract reporting a changed item, an error code and its list position.
 */
package app.callback2

interface ItemCallback<T> {
    fun onItemChanged(
        item: T?,
        itemErrorCode: Int,
        position: Int
    )
}
