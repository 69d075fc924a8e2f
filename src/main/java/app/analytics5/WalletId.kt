/*
 * Singleton usable as a () -> String that always returns one literal.
 */
package app.analytics5

object WalletId : () -> String {
    override fun invoke() = "v1_wallet"
}
