/*
 * Holds the fields of one demand notification, filled either by Gson from JSON, where each
 * property takes the key named in its SerializedName annotation, or by fromBundle from an Android
 * Bundle, where the keys come from the READER getters instead. All fourteen properties are
 * nullable Strings that default to null, so the no-argument constructor gives an empty instance
 * and any absent key just stays null. Amounts and ids stay as text, and nothing here parses or
 * checks them.
 */
package app.altadex

import android.os.Bundle
import analytics.keys.AppConstants.READER
import com.google.gson.annotations.SerializedName

data class AltaDexInfo(
    @SerializedName("dID")
    var demandId: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("laneName")
    var laneName: String? = null,
    @SerializedName("vehicle_type")
    var vehicleType: String? = null,
    @SerializedName("amount")
    var amount: String? = null,
    @SerializedName("btn_positive")
    var btnPositive: String? = null,
    @SerializedName("btn_negative")
    var btnNegative: String? = null,
    @SerializedName("amount_label")
    var amountLabel: String? = null,
    @SerializedName("icon_img")
    var truckIconUrl: String? = null,
    @SerializedName("actionType")
    var actionType: String? = null,
    @SerializedName("channelId")
    var channelId: String? = null,
    @SerializedName("notificationId")
    var notificationId: String? = null,
    @SerializedName("tId")
    var templateId: String? = null,
    @SerializedName("quote")
    var quote: String? = null,

    ) {
    /**
     * Never reads or changes its receiver; it always builds and returns a new instance, so any
     * AltaDexInfo can serve as the caller.
     */
    fun fromBundle(data: Bundle?): AltaDexInfo {
        val out = AltaDexInfo()
        if (data != null) {
            out.demandId = data.getString(READER.getDemandId())
            out.laneName = data.getString(READER.getLaneName())
            out.amountLabel = data.getString(READER.getAmountLabel())
            out.truckIconUrl = data.getString(READER.getTruckIconUrl())
            out.vehicleType = data.getString(READER.getTruckType())
            out.url = data.getString(READER.getUrl())
            out.amount = data.getString(READER.getAmount())
            out.actionType = data.getString(READER.getNotificationActionType())
            out.channelId = data.getString(READER.getNotificationChannelId())
            out.notificationId = data.getString(READER.getNotifiationId())
            out.templateId = data.getString(READER.getTemplateId())
            out.btnPositive = data.getString(READER.getPositiveLabel())
            out.btnNegative = data.getString(READER.getNegativeLabel())
            out.quote = data.getString(READER.getKeyQuotes())
        }
        return out
    }
}
