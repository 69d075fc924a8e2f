package app.base2

import androidx.activity.OnBackPressedCallback

// Runs the given receiver block for the callback handed over by addCallback.
class OnBackPressedAdapter(
    private val block: OnBackPressedCallback.() -> Unit
) : (OnBackPressedCallback) -> Unit {
    /**
     * Lets a receiver-style block be passed where a plain function taking the callback is
     * expected.
     */
    override fun invoke(callback: OnBackPressedCallback) = callback.block()
}
