/*
 * Builds an Intent by collecting string extras in one Bundle through chained with calls, each
 * returning the same builder via apply. createIntent resolves the target with intentFor and puts
 * the whole Bundle into it as extras. The Bundle lives as long as the builder, so a repeated key
 * keeps its last value, and calling createIntent twice gives two intents with the same extras.
 */
package app.intent

import android.content.Intent
import android.os.Bundle
import analytics.keys.AppConstants
import app.activities.AddressableActivity
import app.activities.intentFor
import app.deeplink.DeepLinkKey

/**
 * A utility class to build an [Intent] with extras.
 * Provides a fluent API to set various fields and get the final [Intent].
 */
class IntentBuilder(private val mExtras: Bundle = Bundle()) {
    /**
     * A null value is stored as null under its key rather than skipped.
     */
    fun withNotificationActionType(value: String?) = apply { mExtras.putString(AppConstants.notificationActionType, value) }
    fun withAmount(value: String?) = apply { mExtras.putString(AppConstants.amount, value) }
    fun withAmountLabel(value: String?) = apply { mExtras.putString(AppConstants.amountLabel, value) }
    fun withNegativeLabel(value: String?) = apply { mExtras.putString(AppConstants.negativeLabel, value) }
    fun withPositiveLabel(value: String?) = apply { mExtras.putString(AppConstants.positiveLabel, value) }
    /**
     * Only extras set before this call reach the intent; later with calls change the Bundle but
     * not this intent.
     */
    fun createIntent(className: AddressableActivity) = intentFor(className).apply {
        putExtras(mExtras)
    }

    fun withNotificationChannelId(value: String?) = apply { mExtras.putString(AppConstants.notificationChannelId, value) }
    /**
     * This key comes from DeepLinkKey.DEMAND_ID.mask rather than AppConstants, so the receiving
     * side has to read it under that key.
     */
    fun withDemandId(value: String?) = apply { mExtras.putString(DeepLinkKey.DEMAND_ID.mask, value) }
    fun withLaneName(value: String?) = apply { mExtras.putString(AppConstants.laneName, value) }
    fun withNotificationId(value: String?) = apply { mExtras.putString(AppConstants.notificationId, value) }

    fun withKeyQuotes(value: String?) = apply { mExtras.putString(AppConstants.keyQuotes, value) }

    fun withTemplateId(value: String?) = apply { mExtras.putString(AppConstants.templateId, value) }
    fun withTruckIconUrl(value: String?) = apply { mExtras.putString(AppConstants.truckIconUrl, value) }
    fun withTruckType(value: String?) = apply { mExtras.putString(AppConstants.truckType, value) }
    fun withUrl(value: String?) = apply { mExtras.putString(AppConstants.url, value) }
}
