/*
 * Aliases SharedKeys.placesKey as a compile-time constant, inlined wherever addressList is used.
 */
package app.keys

import keys.SharedKeys

/**
 * Keys of the address entry screen; its list of places travels under the same key as the other
 * demand screens' lists.
 */
object AddressKeys {
    const val addressList = SharedKeys.placesKey
}
