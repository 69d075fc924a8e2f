/*
 * Holds one filter entry for Gson, where title maps to the JSON key query and isSelected keeps its
 * own name.
 */
package filter.model

import com.google.gson.annotations.SerializedName

class FilterItem(
    @SerializedName("query")
    val title: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("comments")
    var comments: String? = null,
    val isSelected: Boolean = false
)
