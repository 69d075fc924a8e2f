/*
 * Default migration producer that ignores the context and supplies no migrations, so a new store
 * starts empty.
 */
package app.datastore2

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences

internal object EmptyMigrations : (Context) -> List<DataMigration<Preferences>> {
    override fun invoke(context: Context): List<DataMigration<Preferences>> = emptyList()
}
