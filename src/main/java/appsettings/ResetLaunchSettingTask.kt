/*
 * Turns on the setTdsMapping preference whenever the channel executes this task.
 */
package appsettings

import app.prefs.AppPreferences
import channel.ExtraDataChannel

class ResetLaunchSettingTask : ExtraDataChannel() {
    override fun execute() {
        AppPreferences.instance.setTdsMapping(true)
    }
}
