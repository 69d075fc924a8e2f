/*
 * Gson model for promo texts, all optional; as a plain class it lacks data-class equality and
 * copy.
 */
package app.userconfig

import com.google.gson.annotations.SerializedName

class PromoData(
    @SerializedName("buttonText")
    val buttonText: String?=null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("remarks")
    val remarks: String? = null,
)
