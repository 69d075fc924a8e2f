/*
 * Gson model holding the integer read from the "update" JSON field, which stays 0 when the field
 * is absent.
 */
package app.remote.config

import com.google.gson.annotations.SerializedName

class AppUpdateInfo2 {

	@SerializedName("update")
	var appUpdateType: Int = 0
}
