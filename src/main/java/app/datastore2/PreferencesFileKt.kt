/*
 * Maps a store name to its file, e.g. "settings" becomes settings.preferences_pb under the
 * dataStoreFile directory.
 */
package app.datastore2

import android.content.Context
import androidx.datastore.dataStoreFile
import java.io.File

fun Context.preferencesFile(name: String): File {
    return dataStoreFile("$name.preferences_pb")
}
