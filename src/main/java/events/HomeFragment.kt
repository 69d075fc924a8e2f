/*
 * Shows the paged event list and connects the options menu to EventViewModel. onCreate gets the
 * model from a factory on the service locator's main container. onViewCreated attaches the adapter
 * and collects the paging flow while the view exists. Search text goes to filter on every change
 * and on submit; the clear action deletes all events and then refreshes the adapter.
 */
package events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics6.ServiceLocator
import app.events3.EventAdapter
import com.tortetec.eventLogger.R
import eventreport.EventViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The event logger's first screen: every event the app logged, newest first, filtered by the text
 * typed in the search action; the clear action deletes them all.
 */
class HomeFragment : Fragment() {

    /**
     * Set in onCreate, which runs before the view and menu callbacks that read it.
     */
    private lateinit var viewModel: EventViewModel
    val adapter = EventAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        setHasOptionsMenu(true)
        // Scoped to this fragment, so the same model and its cached pages survive a configuration
        // change.
        viewModel = ViewModelProvider(
            this,
            ServiceLocator.mainContainer.EventViewModelFactory()
        )[EventViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.analytics_logger_fragment_events, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list: RecyclerView = view.requireViewById(R.id.recyclerView)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        // Tied to the view's lifecycle, so collection stops when the view is destroyed even if the
        // fragment lives on.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest abandons an unfinished submission when newer data arrives, such as
            // after a filter change.
            viewModel.events.collectLatest { adapter.submitData(it) }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.analytics_logger_menu_events, menu)
        (menu.findItem(R.id.action_search)?.actionView as? SearchView)
            ?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    filter(query)
                    return true
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    filter(newText)
                    return true
                }
            })
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_clear) {
            // refresh is passed as the callback, so it runs only after the deletion finishes.
            viewModel.clearAll { adapter.refresh() }
            return true
        }
        @Suppress("DEPRECATION")
        return super.onOptionsItemSelected(item)
    }

    fun filter(text: String?) = viewModel.filter(text)

    companion object {
        fun newInstance() = HomeFragment()
    }
}
