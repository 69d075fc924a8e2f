/*
 * One screen-and-product pair read by Gson from the short keys sn and tp, and either getter
 * returns null when its key is absent.
 */
package model

import com.google.gson.annotations.SerializedName

class ScreenTarget {
    @SerializedName("sn")
    private var screenName: String? = null

    @SerializedName("tp")
    private var targetProduct: String? = null
    fun getScreenName(): String? {
        return screenName
    }

    fun getTargetProduct(): String? {
        return targetProduct
    }
}
