/*
 * Builds the event-logging objects lazily from one Context: the first read of eventManager creates
 * the Moshi instance, the database and the repository, and each is then reused for the container's
 * lifetime.
 */
package app.analytics6

import android.content.Context
import app.eventlog.EventManager
import app.eventlog.EventManagerImpl
import com.tortetec.eventLogger.internal.data.database.WeEventDatabase
import data.events.EventRepository
import data.events.EventRepositoryImpl
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class EventLoggerContainer(private val context: Context) {

    private val moshi: Moshi by lazy {
        // KotlinJsonAdapterFactory lets Moshi handle Kotlin classes through reflection.
        Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    }

    private val eventDatabase: WeEventDatabase by lazy {
        WeEventDatabase.getInstance(context)
    }

    private val eventRepository: EventRepository by lazy {
        EventRepositoryImpl(eventDatabase)
    }

    val eventManager: EventManager by lazy {
        EventManagerImpl(eventRepository, moshi)
    }

}
