/*
 * Supplies ViewModel factories that draw their dependencies from an EventLoggerContainer.
 */
package app.analytics6

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import eventreport.EventViewModel

class MainContainer(private val analyticsContainer: EventLoggerContainer) {

    /*- ViewModels -*/
    inner class EventViewModelFactory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Returns an EventViewModel whatever modelClass asks for; the cast is unchecked, and
            // this is the first read of eventManager, so it starts building the logging objects.
            return EventViewModel(
                analyticsContainer.eventManager,
            ) as T
        }
    }

}
