package app.wallet.di

import walletui.ImageLoader

/**
 * A single method that takes the image loader.
 */
interface WalletFragmentComponent {
    fun onEvent(imageLoader: ImageLoader)
}
