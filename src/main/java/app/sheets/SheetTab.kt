/*
 * Gson-bound sheet tab whose index, sheetId and title stay null when absent from the JSON.
 */
package app.sheets

import com.google.gson.annotations.SerializedName

class SheetTab {
  @SerializedName("index")
  var index: Int? = null

  @SerializedName("sheetId")
  var sheetId: Int? = null

  @SerializedName("title")
  var title: String? = null
}
