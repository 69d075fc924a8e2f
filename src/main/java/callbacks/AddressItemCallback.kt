/*
 * Adapts PlacesListener to screen-specific names. Both overrides forward their arguments
 * unchanged, so subclasses implement only onAddressClick and onListChanged.
 */
package callbacks

import th.PlacesListener

/**
 * A stop-list listener in the screen's terms: a tapped row is an address to edit, and a removed
 * row changes the list.
 */
abstract class AddressItemCallback<T> : PlacesListener<T> {
    abstract fun onAddressClick(address: T?, position: Int, data: Int)
    abstract fun onListChanged()

    override fun onLocationClick(item: T?, position: Int, data: Int) = onAddressClick(item, position, data)
    override fun onRemoved() = onListChanged()
}
