/*
 * One handler can back many listeners. Each click carries the listener's fixed sourceId, so the
 * handler tells its sources apart without inspecting the view.
 */
package callback

import android.view.View

/**
 * Click listener of the data-binding callbacks: a click is passed on to the binding with the id of
 * the view it was set on.
 */
class AddMoneyClickListener(
    private val handler: AddMoneyClickHandler,
    private val sourceId: Int
) : View.OnClickListener {

    interface AddMoneyClickHandler {
        fun onClick(sourceId: Int, view: View)
    }

    override fun onClick(view: View) {
        handler.onClick(sourceId, view)
    }
}
