/*
 * Builds its list in onCreateView from the arguments that newInstance writes: the places and the
 * tab index. A PlaceSelectAdapter shows the places in a vertical RecyclerView. The host activity
 * must implement PlaceSelectListener; any other host throws ClassCastException when the view is
 * created.
 */
package address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.places.PlaceSelectAdapter
import com.tortetec.webase.response.Places
import keys.SharedKeys

/**
 * One tab of saved places on the address search screen. A tapped place goes to the host
 * activity, which is the PlaceSelectListener; the first tab holds loading places.
 */
class AddressListFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Missing arguments or a missing list give an empty list.
        val places = arguments?.let { BundleCompat.getParcelableArrayList(it, SharedKeys.placesKey, Places::class.java) }
        val adapter = PlaceSelectAdapter(places ?: arrayListOf(), requireActivity() as PlaceSelectAdapter.PlaceSelectListener)
        // Bundle.getInt returns 0 for a missing key, so a bundle without a position still counts
        // as the first tab. Only null arguments give null, which is not 0, so the list is not
        // marked as a start-location list.
        adapter.setForStartLocation(arguments?.getInt(POSITION_KEY) == 0)
        return RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            this.adapter = adapter
        }
    }

    companion object {
        private const val POSITION_KEY = "tab_position"

        fun newInstance(places: ArrayList<Places>, position: Int) = AddressListFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(SharedKeys.placesKey, places)
                putInt(POSITION_KEY, position)
            }
        }
    }
}
