/*
 * Process-wide Room database of logged events, opened once through getInstance. eventDao is a
 * shorter alias of the abstract DAO getter. clearAllTables empties event_entities inside one
 * transaction.
 */
package com.tortetec.eventLogger.internal.data.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.paging.ItemRemoteSource

/**
 * The event logger's Room database (table event_entities); WeEventDatabase_Impl is its generated
 * implementation.
 */
abstract class WeEventDatabase : RoomDatabase() {

    abstract fun getWeEventDao(): ItemRemoteSource

    fun eventDao(): ItemRemoteSource = getWeEventDao()

    override fun clearAllTables() {
        // Room throws here when called on the main thread, because the delete blocks.
        assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            beginTransaction()
            // The transaction is committed only when setTransactionSuccessful has run.
            // endTransaction in finally rolls back a failed delete and never leaves the
            // transaction open.
            db.execSQL("DELETE FROM `event_entities`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
        }
    }

    companion object {
        private const val DATABASE_NAME = "we_event_database"

        @Volatile
        private var instance: WeEventDatabase? = null

        fun getInstance(context: Context): WeEventDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    WeEventDatabase::class.java,
                    DATABASE_NAME
                ).build().also { instance = it }
            }
    }
}
