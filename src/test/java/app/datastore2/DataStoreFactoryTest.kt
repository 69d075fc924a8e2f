/*
 * Checks the createDataStore delegate. A preference written through it is read back, every access
 * returns the same DataStore instance, and the file lands in the app's datastore directory with
 * the preferences_pb suffix. It also checks that PreferencesSerializer rejects bytes that do not
 * parse as a preference map by throwing CorruptionException.
 */
package app.datastore2

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.ByteArrayInputStream
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Declared at top level so that every access from any context goes through one delegate; DataStore
 * permits only one active instance per file.
 */
private val Context.settings: DataStore<Preferences> by createDataStore("settings")

@RunWith(RobolectricTestRunner::class)
class DataStoreFactoryTest {

    @Test
    fun aValueWrittenThroughTheDelegateIsReadBackFromItsFile() {
        val context: Context = RuntimeEnvironment.getApplication()
        val key = stringPreferencesKey("city")

        runBlocking { context.settings.edit { it[key] = "Pune" } }

        assertSame(context.settings, context.settings)
        assertEquals("Pune", runBlocking { context.settings.data.first()[key] })
        assertTrue(File(context.filesDir, "datastore/settings.preferences_pb").exists())
    }

    @Test(expected = CorruptionException::class)
    fun bytesThatAreNotAPreferenceMapAreCorrupt() {
        PreferencesSerializer.readFrom(ByteArrayInputStream(byteArrayOf(0x0f)))
    }
}
