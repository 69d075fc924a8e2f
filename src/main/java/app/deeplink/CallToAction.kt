/*
 * Opens the phone dialer for a number taken from the payload under the CALL_TO key mask. The
 * action counts as valid only when that number is non-empty.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri

class CallToAction(map: Map<String, String>?, listener: BaseAction.ActionListener?) :
    BaseAction(map, listener) {

    private var telephoneNum: String? = null

    override fun navigate() {
        // Hyphens are stripped first, e.g. "1800-123-456" becomes "tel:1800123456". The intent
        // goes straight to the listener without the attached-activity check.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telephoneNum?.replace("-", "")))
        listener?.startActivity(intent)
    }
    override fun isValid(): Boolean = !(telephoneNum.isNullOrEmpty())


    override fun parseParams(map: Map<String, String>?) {
        if (map == null) {
            return
        }
        telephoneNum =map[DeepLinkKey.CALL_TO.mask]
    }

    /**
     * Dialing code
     */
    fun dialNumber(number: String, context: Context) {
        // Starts the dialer from the given Context, bypassing the listener and leaving hyphens in
        // place.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))
        context.startActivity(intent)
    }

}
