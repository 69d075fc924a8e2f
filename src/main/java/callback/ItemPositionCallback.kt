/*
 * item is nullable, so implementers must handle a null choice.
 */
package callback

/**
 * Selection in a list of slots: the row that became selected and the item chosen.
 */
interface ItemPositionCallback<T> {
    fun onPositionChanged(position: Int)
    fun onItemChanged(item: T?, position: Int, flag: Int)
}
