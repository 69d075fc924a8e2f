/*
 * Shows an ordered list of address entries in a RecyclerView, with its own icons on the first and
 * last rows and a position number on the rows between. The adapter owns mList, changes it from its
 * own methods and from each row's close button, then rebinds the rows. isLastItem records that the
 * list reached MultiAddressEntryFragment's maximum, so a removal appends a blank entry. Location
 * clicks and removals go out through the PlacesListener.
 */
package places

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import th.PlacesListener
import app.databinding2.AddressEntryBinding
import app.util.AppUtils
import clicks.setSafeOnClickListener
import com.tortetec.webase.response.Places
import com.tortetec.wequote.R
import multiaddress.MultiAddressEntryFragment
import util.AddressUtils

class PlacesAdapter(
    private var mList: ArrayList<Places?>?,
    private val mListener: PlacesListener<Places?>
) : RecyclerView.Adapter<PlacesAdapter.PlaceViewHolder>() {
    private var isLastItem = false
    /**
     * A null argument is ignored. Otherwise the old list is cleared, the given one replaces it,
     * and every row is rebound.
     */
    fun setList(mList: ArrayList<Places?>?) {
        if (mList != null) {
            this.mList?.clear()
            this.mList = mList
            notifyDataSetChanged()
        }
    }

    /**
     * Returns null unless at least two entries have a non-empty address or name. For example, [A,
     * blank] filters to [A] and yields null.
     */
    val filteredPlaces: ArrayList<Places?>?
        get() {
            val filteredList: ArrayList<Places?> = filterNonEmpty()
            return if (filteredList.size < 2) null else filteredList
        }
    fun filterNonEmpty(): ArrayList<Places?> {
        val filteredList = ArrayList<Places?>()
        val size: Int = if (mList == null) 0 else mList!!.size
        for (i in 0 until size) {
            // TextUtils.isEmpty treats null as empty, so null entries and blank Places() entries
            // are both dropped.
            if (!TextUtils.isEmpty(mList?.get(i)?.address) || !TextUtils.isEmpty(
                    mList?.get(i)?.name
                )
            ) {
                mList?.get(i)?.let { filteredList.add(it) }
            }
        }
        return filteredList
    }

    val places: ArrayList<Places?>?
        get() = mList

    override fun getItemCount(): Int {
        return if (mList == null) 0 else mList!!.size
    }

    override fun onBindViewHolder(holder: PlaceViewHolder, pos: Int) {
        // The position comes from the holder rather than pos, and NO_POSITION skips the bind.
        val adapterPosition = holder.absoluteAdapterPosition
        if (adapterPosition == RecyclerView.NO_POSITION) return
        val place = mList?.get(adapterPosition)
        holder.bind(place)
        holder.updateMarker(holder.bindingAdapterPosition)
        bindLocationClick(holder)
    }

  private  fun bindLocationClick(holder: PlaceViewHolder) {
        // Reads the position at click time, so it reflects removals since binding. The third
        // argument to onLocationClick is always 1.
        holder.binding.locationText.setSafeOnClickListener {
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setSafeOnClickListener
            listener.onLocationClick(
                mList?.get(holder.bindingAdapterPosition),
                holder.bindingAdapterPosition,
                1
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceViewHolder {
        val binding = AddressEntryBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return PlaceViewHolder(binding)
    }

    val listener: PlacesListener<Places?>
        get() = mListener

    fun updatePlaceAt(position: Int, places: Places?) {
        if (places == null) return
        // Below the maximum, the chosen row is filled and a blank Places() is appended after it,
        // so size 3 under a maximum of 4 becomes 4 rows. At the maximum only that row changes, and
        // isLastItem is set.
        if ((mList?.size ?: 0) < MultiAddressEntryFragment.Companion.getMaxAddressCount()) {
            mList?.set(position, places)
            mList?.add(Places())
            notifyDataSetChanged()
        } else {
            mList?.set(position, places)
            isLastItem = true
            notifyItemChanged(position, places)
        }
    }

    fun isLastItem(): Boolean {
        return isLastItem
    }

    fun setLastItem(isLastItem: Boolean) {
        this.isLastItem = isLastItem
    }

    fun setPlaceAt(position: Int, places: Places?) {
        if (places == null) return
        mList?.set(position, places)
        // Unlike updatePlaceAt, no blank row is appended here, and this method sets isLastItem but
        // never clears it.
        if ((mList?.size ?: 0) == MultiAddressEntryFragment.Companion.getMaxAddressCount()) {
            isLastItem = true
        }
        notifyDataSetChanged()
    }

    inner class PlaceViewHolder(val binding: AddressEntryBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {

        /**
         * Position 0 gets the first-row icon and the final index gets the end icon, and both hide
         * the count text. Other rows show the count, which bind sets to the row position, so row 2
         * of 4 reads 2.
         */
        fun updateMarker(position: Int) {
            if (position == 0) {
                binding.addressCountText.setVisibility(View.INVISIBLE)
                binding.addressTypeIcon.setVisibility(View.VISIBLE)
                binding.addressTypeIcon.setImageResource(R.drawable.ic_live_trip)
            } else if (position == (mList?.size ?: 0) - 1) {
                binding.addressCountText.setVisibility(View.INVISIBLE)
                binding.addressTypeIcon.setVisibility(View.VISIBLE)
                binding.addressTypeIcon.setImageResource(R.drawable.ic_end_marker_latest)
            } else {
                binding.addressCountText.setVisibility(View.VISIBLE)
                binding.addressTypeIcon.setVisibility(View.INVISIBLE)
            }
        }

        fun bind(places: Places?) {
            binding.addressCountText.setText(absoluteAdapterPosition.toString())
            val address: String? = AddressUtils.getDisplayAddress(places)
            // Only a non-null display address changes locationText, and a blank one clears it.
            if (address != null) {
                if (!AppUtils.HELPERS.isBlank(address)) {
                    binding.locationText.setText(address)
                } else binding.locationText.setText("")
            }
            updateVisibility()
            setupCloseButton()
        }

        private fun setupCloseButton() {
            binding.closeIcon.setSafeOnClickListener {
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setSafeOnClickListener
                // When the list was at its maximum, a blank entry is added at the end after the
                // removal, so the size stays the same. Otherwise the list shrinks by one. Either
                // way isLastItem is reset and every row is rebound before onRemoved.
                if (isLastItem()) {
                    mList?.removeAt(absoluteAdapterPosition)
                    mList?.add(mList?.size ?: 0, Places())
                    setLastItem(false)
                    notifyDataSetChanged()
                } else {
                    mList?.removeAt(absoluteAdapterPosition)
                    setLastItem(false)
                    notifyDataSetChanged()
                }
                listener.onRemoved()
            }
        }

        private fun updateVisibility() {
            if (mList != null && absoluteAdapterPosition == mList!!.lastIndex
            ) binding.bottomLine.setVisibility(View.GONE) else binding.bottomLine.setVisibility(
                View.VISIBLE
            )
            // A row whose address and name are both null shows no close button. A filled first row
            // also hides its close button, swap icon and top line.
            if (mList?.get(absoluteAdapterPosition)?.address == null &&
                mList?.get(absoluteAdapterPosition)?.name == null
            ) {
                binding.closeIcon.setVisibility(View.INVISIBLE)
            } else {
                if (absoluteAdapterPosition == 0) {
                    binding.closeIcon.setVisibility(View.INVISIBLE)
                    binding.swapIcon.setVisibility(View.GONE)
                    binding.topLine.setVisibility(View.GONE)
                } else binding.closeIcon.setVisibility(View.VISIBLE)
            }
        }
    }
}
