/*
 * Dependency injection entry point that fills in a WalletFragment's dependencies.
 */
package app.wallet.di

import ui.WalletFragment

interface WalletFragmentComponent {
    fun inject(walletFragment: WalletFragment)
}
