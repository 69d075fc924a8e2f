/*
 * Turns filter text into paged events: each new text builds a fresh Pager, and cachedIn shares the
 * result with every collector for the view model's life.
 */
package eventreport

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.eventlog.EventManager
import com.tortetec.eventLogger.internal.domain.model.Event
import event.paging.EventPagingSource
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

/**
 * The event logger's list: pages of logged events whose key contains the current filter text.
 */
class EventViewModel(private val eventManager: EventManager) : ViewModel() {

    /**
     * A StateFlow ignores a value equal to the current one, so repeating a filter starts no new
     * Pager.
     */
    private val query = MutableStateFlow("")

    @OptIn(ExperimentalCoroutinesApi::class)
    val events: Flow<PagingData<Event>> = query.flatMapLatest { text ->
        Pager(PagingConfig(pageSize = PAGE_SIZE)) { EventPagingSource(eventManager, text) }.flow
    }.cachedIn(viewModelScope)

    fun filter(text: String?) {
        // Null becomes empty, so passing null and clearing the text behave alike.
        query.value = text.orEmpty()
    }

    /** Deletes every logged event, then reloads the (now empty) list. */
    fun clearAll(onCleared: () -> Unit) {
        viewModelScope.launch {
            eventManager.clearAll()
            onCleared()
        }
    }

    private companion object {
        /**
         * With its defaults, PagingConfig derives an initial load of 60 events, three pages, from
         * this size.
         */
        const val PAGE_SIZE = 20
    }
}
