/*
 * Gson body for special requests: selections sent under requests plus free-text comments, with
 * value equality over both fields.
 */
package app.response

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class SpecialReqRequest {
    /**
     * Typed as Any, so Gson reads the elements as generic values such as strings, numbers or maps,
     * not as a specific class.
     */
    @SerializedName("requests")
    private var selections: ArrayList<Any>? = null

    @SerializedName("comments")
    private var comments: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SpecialReqRequest) {
            return false
        }
        if (this.selections != other.selections) {
            return false
        }
        if (this.comments != other.comments) {
            return false
        }
        return true
    }

    /**
     * Returns 31 times the selections hash plus the comments hash, with nulls counting as 0.
     */
    override fun hashCode(): Int {
        val prime = 31
        var result = 0
        result = prime * result + (this.selections?.hashCode() ?: 0)
        result = prime * result + (this.comments?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "SpecialReqRequest(selections=" + this.selections + ", comments=" + this.comments + ")"
}
