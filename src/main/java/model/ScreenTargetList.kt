/*
 * Wraps the ScreenTarget array found under the arr key, and getList is null when that key is
 * missing.
 */
package model

import com.google.gson.annotations.SerializedName

class ScreenTargetList {
    @SerializedName("arr")
    private var list: ArrayList<ScreenTarget>? = null
    fun getList(): ArrayList<ScreenTarget>? {
        return list
    }
}
