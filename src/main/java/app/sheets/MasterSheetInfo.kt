/*
 * Gson fills these nullable properties from the JSON keys named in @SerializedName, such as s_n
 * into sn; any key absent from the JSON leaves its property null.
 */
package app.sheets

import com.google.gson.annotations.SerializedName

data class MasterSheetInfo(
    @SerializedName("s_n")
    var sn: String? = null,
    @SerializedName("package_name")
    var packageName: String? = null,
    @SerializedName("sheet_id")
    var sheetId: String? = null,
    @SerializedName("range")
    var range: String? = null,
    @SerializedName("field")
    var field: String? = null
)
