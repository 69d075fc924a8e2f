/*
 * Function object with no arguments whose invoke returns a constant string.
 */
package app.analytics5

object SavedAddressId : () -> String {
    override fun invoke() = "v1_saved_addres"
}
