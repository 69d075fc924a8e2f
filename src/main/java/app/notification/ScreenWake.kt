/*
 * Activity extensions that let a screen appear over the lock screen and turn the display on, and
 * that undo this. API 27 and above use the activity setters, while older versions use window
 * flags. showOverLockScreen also asks KeyguardManager, on API 26 and above, to dismiss the
 * keyguard, with no result callback. clearShowOnLockScreen only clears the display settings and
 * does not relock the keyguard.
 */
package app.notification

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import android.view.WindowManager

internal fun Activity.showOverLockScreen() {

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
        setShowWhenLocked(true)
        setTurnScreenOn(true)
    } else {
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
    }

    val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && keyguardManager is KeyguardManager) {
        keyguardManager.requestDismissKeyguard(this, null)
    }

}


internal fun Activity.clearShowOnLockScreen() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
        setShowWhenLocked(false)
        setTurnScreenOn(false)
    } else {
        window.clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
    }
}
