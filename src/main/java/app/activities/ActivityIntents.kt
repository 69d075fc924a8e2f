/*
 * Builds a view intent that opens a target's activity class inside one fixed application package.
 */
package app.activities

import android.content.Intent

object ActivityIntents {
  fun intentFor(addressableActivity: AddressableActivity): Intent {
    val packageName: String = "com.tortetec.consigner"
    return Intent(Intent.ACTION_VIEW).apply {
      setClassName(packageName, addressableActivity.className)
    }
  }
}
