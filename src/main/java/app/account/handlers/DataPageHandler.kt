package app.account.handlers

import app.deeplink.BaseAction
import app.deeplink.BaseAction.ActionListener
import app.pages.PageRegistry

class DataPageHandler(
    params: MutableMap<String, String?>?,
    listener: ActionListener?
) : BaseAction(params, listener) {
    /**
     * Stays uninitialized if bindParams got null, yet canNavigate still returns true.
     */
    private lateinit var mData: MutableMap<String, String?>
    override fun navigate() {
        val page = PageRegistry.getChatBotPage()
        // The params are copied into a HashMap before they are handed to the chat bot page.
        page.startActivity(listener?.getActivity(), HashMap(mData))
    }
    override fun canNavigate(): Boolean {
        return true
    }
    /**
     * The map reference is kept as given, so later changes to it reach navigate.
     */
    override fun bindParams(params: MutableMap<String, String?>?) {
        params ?: return
        mData = params
    }
}
