/*
 * Contract for a type that receives an Intent and acts on it.
 */
package fragment.result

import android.content.Intent

interface IntentHandler {
    fun handleIntent(intent: Intent)
}
