/*
 * onRemoved passes no row, while onLocationClick passes the item, its position and an extra int.
 */
package th

/**
 * Taps on the rows of the stop list: a row picked for editing, or a row removed.
 */
interface PlacesListener<T> {
    fun onLocationClick(item: T?, position: Int, data: Int)
    fun onRemoved()
}
