/*
 * Lists places so the user can choose either a start or an end location. A row that lacks a
 * display address gets its display and primary addresses computed through AddressUtils and stored
 * back on the Places object before binding, so later binds skip that work. A click goes to
 * onStartLocationSelected or onEndLocationSelected, depending on the mode set by
 * setForStartLocation, and passes the place, its index and the list size.
 */
package app.places

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.PlaceSelectItemBinding
import app.util.AppUtils
import com.tortetec.webase.response.Places
import util.AddressUtils

class PlaceSelectAdapter(

    private val listOfPlaces: ArrayList<Places>,

    private val listener: PlaceSelectListener
) : RecyclerView.Adapter<PlaceSelectAdapter.PlaceSelectViewHolder>() {
    /**
     * Defaults to false, so clicks report end-location selections until setForStartLocation(true)
     * is called. The flag is read at click time, so changing it affects rows that are already
     * bound without a rebind.
     */
    private var isForStartLocation: Boolean = false
    override fun onBindViewHolder(viewHolder: PlaceSelectViewHolder, i: Int) {
        // Any exception while filling addresses or binding is logged, and the row keeps whatever
        // it showed before instead of crashing the list.
        try {
            if (TextUtils.isEmpty(listOfPlaces[i].displayAddress)) {
                listOfPlaces[i].displayAddress = AddressUtils.getDisplayAddress(listOfPlaces[i])
                listOfPlaces[i].primaryAddress = AddressUtils.getPrimaryAddress(listOfPlaces[i])
            }
            viewHolder.binding.setPlaces(listOfPlaces[i])

            viewHolder.binding.getRoot().setOnClickListener(View.OnClickListener { view: View? ->
                onItemClick(
                    i,
                    view
                )
            })
        } catch (e: Exception) {
            AppUtils.logException(e)
        }
    }

    private fun onItemClick(i: Int, view: View?) {
        if (isForStartLocation) {
            listener.onStartLocationSelected(listOfPlaces[i], i, listOfPlaces.size)
        } else {
            listener.onEndLocationSelected(listOfPlaces[i], i, listOfPlaces.size)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): PlaceSelectViewHolder {
        val itemBinding = PlaceSelectItemBinding.inflate(
            LayoutInflater.from(viewGroup.getContext()),
            viewGroup, false
        )
        return PlaceSelectViewHolder(itemBinding)
    }

    fun setForStartLocation(forStartLocation: Boolean) {
        isForStartLocation = forStartLocation
    }

    override fun getItemCount(): Int {
        return listOfPlaces.size
    }

    inner class PlaceSelectViewHolder(val binding: PlaceSelectItemBinding) :
        RecyclerView.ViewHolder(
            binding.getRoot()
        )

    interface PlaceSelectListener {
        fun onStartLocationSelected(place: Places, position: Int, listSize: Int)
        fun onEndLocationSelected(place: Places, position: Int, listSize: Int)
    }
}
