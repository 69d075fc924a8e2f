/*
 * Adds a position-change notification to the imported item callback contract.
 */
package callback

import app.callback2.ItemCallback as App2ItemCallback

interface ItemCallback<T> : App2ItemCallback<T> {
    fun onPositionChanged(position: Int)

}
