/*
 * Logs the user out by telling the listener, but only while an activity is attached. It is always
 * valid and ignores its payload.
 */
package app.deeplink

class LogOutAction(map: Map<String, String>?, listener: BaseAction.ActionListener?) :
    BaseAction(map, listener) {

    override fun navigate() {
        if (listener?.activity != null) {
            listener?.setLoggedOut(true)
        }
    }

    override fun isValid(): Boolean {
        return true
    }

    override fun parseParams(map: Map<String, String>?) {
        // Do nothing
    }
}
