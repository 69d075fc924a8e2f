/*
 * Each function returns the matching IntentKeys value, so sender and reader use one shared key.
 */
package extras

import util.IntentKeys

/**
 * Extras the report lists put in the intents of the report screens; the screens read them under
 * the same names (util.IntentKeys).
 */
object EventExtraKeys {
    fun eventInfoKey(): String = IntentKeys.eventReportsKey

    fun reportTitleKey(): String = IntentKeys.reportIdKey
}
