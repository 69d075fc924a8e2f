/*
 * Deep-link action that reads a source value from its parameter map and, on navigate, hands the
 * listener's activity to the Flutter navigator when one is available.
 */
package app.source2

import app.bridge.FlutterNativeBridge
import app.deeplink.BaseAction.ActionListener
import app.deeplink.BaseAction
import app.deeplink.DeepLinkKey

class SourceMaskTask(map: Map<String, String>?, listener: ActionListener?) : BaseAction(map, listener) {

    override fun isValid(): Boolean {
        return true
    }

    override fun parseParams(map: Map<String, String>?) {
        map?: return
        // A missing key leaves source empty, while a null map leaves it unchanged.
        source = map.get(DeepLinkKey.SOURCE.mask)?: ""
    }

    override fun navigate() {
        if(!isValid())
            return
        // Without a listener there is no activity to pass, so nothing is done.
        listener ?: return
        FlutterNativeBridge.requireFlutterNavigator?.onActivityAttached(listener?.activity)
    }

}
