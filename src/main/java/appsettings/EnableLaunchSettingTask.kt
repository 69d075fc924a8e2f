/*
 * Turns on the payment-plan preference whenever the channel executes this task.
 */
package appsettings

import app.prefs.AppPreferences
import channel.ExtraDataChannel

class EnableLaunchSettingTask : ExtraDataChannel() {
    override fun execute() {
        AppPreferences.instance.setPaymentPlan(true)
    }
}
