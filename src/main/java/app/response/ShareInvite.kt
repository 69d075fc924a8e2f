/*
 * Gson model of invite share content and an image value, read from the content and image keys,
 * with value equality over both fields.
 */
package app.response

import com.google.gson.annotations.SerializedName

class ShareInvite {

    @SerializedName("content")
    val content: String? = null

    @SerializedName("image")
    val img: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ShareInvite) {
            return false
        }
        if (this.content != other.content) {
            return false
        }
        if (this.img != other.img) {
            return false
        }
        return true
    }

    /**
     * Returns 31 times the content hash plus the image hash, with null counting as 0, so two empty
     * invites both hash to 0.
     */
    override fun hashCode(): Int {
        val prime = 31
        var result = 0
        result = prime * result + (this.content?.hashCode() ?: 0)
        result = prime * result + (this.img?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ShareInvite(content=" + this.content + ", img=" + this.img + ")"
}
