/*
 * Callback contract for saved-state delivery with two limits, plus retry and cancel signals.
 */
package app.callback2

import android.os.Bundle

interface LifecycleCallback {
    fun onSavedState(
        savedState: Bundle,
        lowerLimit: Int,
        upperLimit: Int
    )

    fun onRetry()

    fun onCancel()
}
