/*
 * Tests readMetadata on streams built in memory, each laid out as a count of version ints, the
 * ints themselves, then an optional message. Every stream overrides close to set a shared flag, so
 * the tests can check that the reader closes its input, whether the version is compatible or not.
 */
package metadata

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.InputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class MetadataParserTest {

    /**
     * Set by the close of any stream and never reset, so a true value shows only that some stream
     * was closed.
     */
    private var closed = false

    /**
     * With no arguments, the count written is 0 and nothing follows it.
     */
    private fun stream(vararg version: Int, message: ByteArray = ByteArray(0)): InputStream {
        val bytes = ByteArrayOutputStream()
        DataOutputStream(bytes).use { out ->
            out.writeInt(version.size)
            version.forEach(out::writeInt)
            out.write(message)
        }
        return object : ByteArrayInputStream(bytes.toByteArray()) {
            override fun close() {
                closed = true
            }
        }
    }

    @Test
    fun aCompatibleStreamYieldsItsMessage() {
        // A package fragment whose string table (field 1) holds one string (field 1): "kotlin".
        val message = byteArrayOf(0x0a, 0x08, 0x0a, 0x06) + "kotlin".toByteArray()

        // Version 1.0.3 is read as compatible, so the parsed message comes back paired with it.
        val (proto, version) = stream(1, 0, 3, message = message).readMetadata()

        assertEquals(MetadataVersion(1, 0, 3), version)
        assertEquals("kotlin", proto!!.fragment.strings.getString(0))
        assertTrue(closed)
    }

    @Test
    fun anIncompatibleStreamYieldsOnlyItsVersion() {
        // A newer minor version, 1.1.0, yields a null message but still reports the version it
        // read.
        val newerMinor = stream(1, 1, 0).readMetadata()
        assertNull(newerMinor.first)
        assertEquals("1.1.0", newerMinor.second.toString())

        // A different major version also yields no message, and an empty version list reads as
        // MetadataVersion.EMPTY.
        assertNull(stream(2, 0, 0).readMetadata().first)
        assertEquals(MetadataVersion.EMPTY, stream().readMetadata().second)
        assertTrue(closed)
    }
}
