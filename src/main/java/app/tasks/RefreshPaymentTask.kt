/*
 * When executed, reports the base URL from ConsignerUrls as this channel's result, reading it with
 * the application context and false.
 */
package app.tasks

import analytics.keys.ConsignerUrls
import channel.ExtraDataChannel
import com.tortetec.webase.AppContextHolder

class RefreshPaymentTask : ExtraDataChannel() {
    override fun execute() {
        results(ConsignerUrls.getBaseUrl(AppContextHolder.getInstance().getApplicationContext(), false))
    }
}
