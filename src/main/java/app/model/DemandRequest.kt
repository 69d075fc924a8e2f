/*
 * Gson model of a demand whose name, description and query are typed Any?, so Gson keeps whatever
 * JSON value arrives, such as a string, number or map.
 */
package app.model

import com.google.gson.annotations.SerializedName

class DemandRequest {

    @SerializedName("demandId")
    var demandId: Long? = null

    @SerializedName("name")
    var name: Any? = null

    @SerializedName("description")
    var description: Any? = null

    @SerializedName("query")
    var query: Any? = null

}
