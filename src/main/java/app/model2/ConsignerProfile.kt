/*
 * Gson-mapped consigner profile from JSON; email and kcyDocument are private, and kcyDocument is
 * the only nullable field.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class ConsignerProfile(
    @SerializedName("kamNumber") val kamNumber: String,
    @SerializedName("name") val consignerName: String,
    @SerializedName("number") val consignerNumber: String,
    @SerializedName("email") private val email: String,
    @SerializedName("kcyDocument") private val kcyDocument: String?,
)
