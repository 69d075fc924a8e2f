package app.source2

import app.bridge.FlutterNativeBridge
import app.deeplink.ActionListener
import app.deeplink.BaseAction
import app.deeplink.DeepLinkKey

class SourceMaskTask(map: Map<String, String>, listener: ActionListener?) : BaseAction(map, listener) {

    override fun shouldRun(): Boolean {
        return true
    }

    /**
     * A null map leaves the current source untouched; a missing mask key sets it to an empty
     * string.
     */
    override fun parseSource(map: Map<String, String>?) {
        map?: return
        source = map.get(DeepLinkKey.SOURCE.mask)?: ""
    }

    /**
     * Does nothing without a listener, because the attach callback needs the listener's activity.
     */
    override fun dispatch() {
        if(!shouldRun())
            return
        listener ?: return
        FlutterNativeBridge.getAttachListener()?.onActivityAttached(listener?.activity)
    }

}
