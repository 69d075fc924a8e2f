/*
 * Value holder for a description and url, with equality and hashing built from both fields. Both
 * are lateinit, so toString, equals, hashCode or getDescription throw if either is still unset.
 */
package quote

class SharedData() {
    private lateinit var description: String
    private lateinit var url: String

    fun getDescription(): String {
        return description
    }


    override fun toString(): String {
        return "SharedData(description=$description, url=$url)"
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SharedData) {
            return false
        }
        if (description != other.description) {
            return false
        }
        if (url != other.url) {
            return false
        }
        return true
    }


    /**
     * Uses the usual 31 multiplier: hashes 2 and 5 give 2*31+5 = 67, matching equals, which
     * compares the same two fields.
     */
    override fun hashCode(): Int {
        return description.hashCode() * 31 + url.hashCode()
    }


}
