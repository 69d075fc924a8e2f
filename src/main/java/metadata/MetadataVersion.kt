/*
 * Version of the metadata format, read from a stream and checked against CURRENT, which is 1.0.7;
 * EMPTY holds no numbers.
 */
package metadata

import versioning.AbstractVersion
import java.io.DataInputStream
import java.io.InputStream

class MetadataVersion(vararg numbers: Int) :
    AbstractVersion(*numbers) {
    companion object {
        @JvmField
        val CURRENT = MetadataVersion(1, 0, 7)

        @JvmField
        val EMPTY = MetadataVersion()

        // Reads a count followed by that many version numbers.
        fun readFrom(stream: InputStream):
                MetadataVersion = DataInputStream(stream).run {
            MetadataVersion(*readInt().let { size -> (1..size).map { readInt() } }.toIntArray())
        }
    }

    val isCompatible: Boolean
        get() {
            // Compares only against CURRENT; the rule itself lives in AbstractVersion.
            return isCompatibleWith(CURRENT)
        }
}
