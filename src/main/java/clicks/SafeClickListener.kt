/*
 * Passes a click to the wrapped callback only if at least SafeClickConfig.safeClickInterval
 * milliseconds have passed since the last accepted click.
 */
package clicks

import android.view.View
import app.util.SafeClickConfig

class SafeClickListener(private val onSafeCLick: (View) -> Unit) : View.OnClickListener {

    /**
     * Starts at 0, so the first click always passes.
     */
    private var lastTimeClicked: Long = 0
    override fun onClick(v: View) {
        if (System.currentTimeMillis() - lastTimeClicked < SafeClickConfig.safeClickInterval) {
            return
        }
        lastTimeClicked = System.currentTimeMillis()
        onSafeCLick(v)
    }
}
