/*
 * A deep-link action that passes every link parameter to the chat bot page. The map is kept
 * unchanged and copied into a HashMap of Any? values when navigating.
 */
package app.account.handlers

import app.deeplink.BaseAction
import app.deeplink.BaseAction.ActionListener
import app.pages.PageRegistry

class DataPageHandler(
    params: Map<String, String>?,
    listener: ActionListener?
) : BaseAction(params, listener) {
    /**
     * Stays uninitialized if parseParams got null, which isValid reports as false.
     */
    private lateinit var mData: Map<String, String>
    override fun navigate() {
        val page = PageRegistry.chatBotPage
        // A null listener passes a null activity on to startActivity.
        page.startActivity(listener?.activity, HashMap<String, Any?>(mData))
    }
    override fun isValid(): Boolean {
        return this::mData.isInitialized
    }
    override fun parseParams(params: Map<String, String>?) {
        params ?: return
        mData = params
    }
}
