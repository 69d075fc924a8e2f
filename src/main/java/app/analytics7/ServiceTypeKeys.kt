/*
 * Supplies the service type names book_truck and generic as lazily cached companion values. The
 * Delegate getters reread those values, so both of each pair return the same string.
 */
package app.analytics7

class ServiceTypeKeys {
    companion object {
        val BOOK_TRUCK: String by lazy(BookTruckKey())
        val GENERIC: String by lazy(GenericKey())
        val genericDelegate: String get() = GENERIC
        val bookTruckDelegate: String get() = BOOK_TRUCK
    }
    internal class BookTruckKey : () -> String {
        override fun invoke(): String {
            return "book_truck"
        }
    }

    internal class GenericKey : () -> String {
        override fun invoke(): String {
            return "generic"
        }
    }
}
