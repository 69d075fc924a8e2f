/*
 * Uses the application context from ServiceLocator, so it works outside any activity.
 */
package util

import android.widget.Toast
import app.analytics6.ServiceLocator

/** Shows the text as a short toast; a null text shows nothing. */
fun String?.showToast() {
    val text = this ?: return
    Toast.makeText(ServiceLocator.appContext, text, Toast.LENGTH_SHORT).show()
}
