/*
 * Lazily builds a Preferences DataStore on the first property read and caches it, using
 * double-checked locking so concurrent readers share one store. The file and migrations come from
 * the application context of whichever Context triggers creation, and later reads ignore their
 * receiver.
 */
package app.datastore2

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope

/**
 * Delegate that lazily creates a single Preferences DataStore and returns it on every access.
 */
class DataStoreSingleton(
    private val name: String,
    private val corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
    private val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    private val scope: CoroutineScope
) :
    ReadOnlyProperty<Context, DataStore<Preferences>> {

    /**
     * Volatile so a thread taking the fast path without the lock sees a fully published store.
     */
    @Volatile
    private var instance: DataStore<Preferences>? = null

    private val lock = Any()

    override fun getValue(
        thisRef: Context,
        property: KProperty<*>
    ): DataStore<Preferences> {
        return instance ?: synchronized(lock) {
            // Checked again under the lock because another thread may have created the store
            // between the unlocked read and entering synchronized.
            if (instance == null) {
                val applicationContext = thisRef.applicationContext
                instance = PreferenceDataStoreFactory.create(
                    corruptionHandler = corruptionHandler,
                    migrations = produceMigrations(applicationContext),
                    scope = scope,
                    produceFile = { applicationContext.preferencesFile(name) }
                )
            }
            instance
        }!!
    }
}
