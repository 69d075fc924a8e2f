/*
 * A terms title and its condition lines; Gson fills these by reflection and does not enforce the
 * non-null types.
 */
package app.response

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class TermsAndConditions(
    @SerializedName("conditions")
    val conditions: ArrayList<String>,
    @SerializedName("title")
    val title: String
                             )
