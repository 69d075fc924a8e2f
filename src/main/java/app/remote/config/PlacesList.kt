/*
 * Gson fills the place list from "suggestions", "addresses" or "locations"; if none is present, it
 * stays null.
 */
package app.remote.config

import com.google.gson.annotations.SerializedName
import com.tortetec.webase.response.Places
import java.util.ArrayList

data class PlacesList(
	@SerializedName(value = "suggestions", alternate = ["addresses", "locations"]) val listOfPlaces: ArrayList<Places>? = null
)
