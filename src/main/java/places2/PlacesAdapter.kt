/*
 * Shows an ordered list of address stops in a RecyclerView. The first row carries a start icon,
 * the last row an end icon, and middle rows show their position number. The adapter edits the
 * caller's list in place. replaceWithPlace fills a slot and, while the list is under
 * MultiAddressEntryFragment.maxAddresses, adds a blank slot after it. updatePlace fills a slot
 * without growing the list, and the close icon deletes a row. isLastItem records that the list
 * reached the maximum with no blank slot left, which changes what a removal does. Location clicks
 * and removals are reported to the PlacesListener.
 */
package places2

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.AddressEntryBinding
import app.query.EventTracker
import app.util.AppUtils
import clicks.setSafeOnClickListener
import com.tortetec.webase.response.Places
import com.tortetec.wequote.R
import multiaddress.MultiAddressEntryFragment
import th.PlacesListener
import util.AddressUtils

class PlacesAdapter(
    private var mList: ArrayList<Places>?, private val mListener: PlacesListener<Places>,
    private var dId: Long?
) :
    RecyclerView.Adapter<PlacesAdapter.PlacesViewHolder>() {
    /**
     * Set when a fill leaves the list at the maximum size. The remove click reads it to decide
     * whether to restore a blank slot, then clears it.
     */
    var isLastItem = false
    /**
     * Returns the same list instance the adapter mutates.
     */
    val list: ArrayList<Places>?
        get() = mList

    val listener: PlacesListener<Places>
        get() = mListener

    /**
     * Returns null unless at least two rows have a name or an address. For example, a start stop
     * plus one blank slot gives one valid place, so the result is null.
     */
    fun getValidPlaces(): ArrayList<Places>? {
        val places = filterValidPlaces()
        if (places.size < 2)
            return null
        return places
    }

    /**
     * Keeps, in order, rows with a non-empty name or address. Null rows and blank slots are
     * skipped, and a null list yields an empty result.
     */
    fun filterValidPlaces(): ArrayList<Places> {
        val places: ArrayList<Places> = ArrayList()
        for (i in 0 until (mList?.size ?: 0)) {
            if (!TextUtils.isEmpty(mList?.get(i)?.name) || !TextUtils.isEmpty(mList?.get(i)?.address))
                mList?.get(i)?.let { places.add(it) }
        }
        return places
    }

    override fun getItemCount(): Int {
        return mList?.size ?: 0
    }

    inner class PlacesViewHolder(val binding: AddressEntryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(places: Places?) {
            bindPlaceData(places)
            bindVisibility()
            bindRemoveClick()
        }

        /**
         * Position 0 always takes the start icon, even when it is also the last row. The last
         * index gets the end icon. Middle rows show the count text set in bindPlaceData.
         */
        fun bindMarkers(pos: Int) {
            if (pos == 0) {
                binding.addressCountText.visibility = View.INVISIBLE
                binding.addressTypeIcon.visibility = View.VISIBLE
                binding.addressTypeIcon.setImageResource(R.drawable.ic_live_trip)
            } else if (pos == ((mList?.size ?: 0) - 1)) {
                binding.addressCountText.visibility = View.INVISIBLE
                binding.addressTypeIcon.visibility = View.VISIBLE
                binding.addressTypeIcon.setImageResource(R.drawable.ic_end_marker_latest)
            } else {
                binding.addressCountText.visibility = View.VISIBLE
                binding.addressTypeIcon.visibility = View.INVISIBLE
            }
        }

        /**
         * Sets the address text on the location field and enables or disables its click
         */
        private fun bindPlaceData(places: Places?) {
            // The count is the row's adapter position, so the first middle stop shows 1.
            binding.addressCountText.text = absoluteAdapterPosition.toString()
            // A null place counts as enabled.
            binding.locationText.isEnabled = places?.isEnabled ?: true
            // Without a display address the text is cleared, so a recycled row keeps no old
            // address.
            val address = AddressUtils.getDisplayAddress(places) ?: ""
            binding.run {
                if (!AppUtils.HELPERS.isBlank(address)) {

                    locationText.text = address
                } else
                    locationText.text = ""
            }

        }

        private fun bindVisibility() {
            // Reads the place from the list by position rather than using the argument passed to
            // bind.
            val place = mList?.get(absoluteAdapterPosition)
            val isLastItem = absoluteAdapterPosition == mList?.lastIndex
            binding.run {
                bottomLine.visibility = if (isLastItem) View.GONE else View.VISIBLE
                // The swap icon shows only for enabled places and the close icon only for
                // removable ones. INVISIBLE rather than GONE keeps the close icon's space in the
                // layout.
                swapIcon.visibility = if (place?.isEnabled == true) View.VISIBLE else View.GONE
                closeIcon.visibility = if (place?.isRemovable == true) View.VISIBLE else View.INVISIBLE
                if (absoluteAdapterPosition == 0) topLine.visibility = View.GONE

                // A place without a landmark gets the white background drawable.
                val backgroundDrawable = ContextCompat.getDrawable(
                    root.context, if (place?.landmark == null)
                        R.drawable.shape_edit_flat_text__white_background
                    else
                        R.drawable.shape_edit_flat_text_background
                )
                locationText.background = backgroundDrawable
            }
        }

        private fun bindRemoveClick() {
            binding.closeIcon.setSafeOnClickListener {
                // Ignores clicks while the row has no adapter position.
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setSafeOnClickListener
                if (isLastItem) {
                    // A full list gets an empty slot back before its last entry
                    mList?.removeAt(absoluteAdapterPosition)
                    // Example with a maximum of 4: from [A, B, C, D], removing B gives [A, C, D],
                    // and the blank then goes in at index 2, giving [A, C, blank, D].
                    mList?.add(
                        ((mList?.size ?: 0) - 1), Places(
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false
                        )
                    )
                    isLastItem = false
                    // Redraws the whole list, since the markers and counts of every later row
                    // shift.
                    notifyDataSetChanged()
                } else {
                    mList?.removeAt(absoluteAdapterPosition)
                    isLastItem = false
                    notifyDataSetChanged()
                }

                // Tracking and the listener callback run after either branch.
                EventTracker.trackPick(dId)
                mListener.onRemoved()
            }

        }

    }

    private fun bindLocationClick(holder: PlacesViewHolder) {
        // The place is captured at bind time, while the position is read at click time.
        val place: Places? = mList?.get(holder.bindingAdapterPosition)
        holder.binding.locationText.setSafeOnClickListener {
            // Clicks on a disabled place are ignored. A null place still reaches the listener.
            if (place?.isEnabled == false) return@setSafeOnClickListener
            mListener.onLocationClick(place, holder.bindingAdapterPosition, 1)
        }
    }

    /**
     * This function is used to replace place with a new place
     * @param newPlace place to replace
     */
    fun replaceWithPlace(pos: Int, newPlace: Places?) {
        // A null newPlace changes nothing.
        newPlace?.let {
            // Example with maxAddresses 4: from [A, blank], replacing index 1 with B gives [A, B],
            // and the new blank slot makes it [A, B, blank].
            if ((mList?.size ?: 0) < MultiAddressEntryFragment.maxAddresses) {
                // The stored place is always marked enabled.
                newPlace.isEnabled = true
                mList?.set(pos, newPlace)
                mList?.add(
                    pos + 1, Places(
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false
                    )
                )
                // The blank slot is reported as inserted, and the rows from pos to the end are
                // rebound for their new positions.
                notifyItemInserted(pos + 1)
                mList?.let { notifyItemRangeChanged(pos, it.size - pos) }
            } else {
                // At the maximum the slot is filled without adding a blank. isLastItem is set so
                // that a later removal restores a blank slot.
                mList?.set(pos, newPlace)
                isLastItem = true
                mList?.let { notifyItemRangeChanged(pos, it.lastIndex) }
            }
        }
    }

    /**
     * Uses the holder's own positions, not the position argument, and skips binding when the
     * holder has no position (-1). The location click listener is replaced on every bind.
     */
    override fun onBindViewHolder(holder: PlacesViewHolder, position: Int) {
        if (holder.absoluteAdapterPosition != -1) {
            holder.bind(mList?.get(holder.absoluteAdapterPosition))
            holder.bindMarkers(holder.bindingAdapterPosition)
            bindLocationClick(holder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlacesViewHolder {
        // Inflates without attaching, because RecyclerView attaches the row itself.
        val binding: AddressEntryBinding =
            AddressEntryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlacesViewHolder(binding)
    }

    /**
     * Replaces a slot without adding a blank, so the list size stays the same. Reaching exactly
     * maxAddresses sets isLastItem, and a null place changes nothing.
     */
    fun updatePlace(pos: Int, place: Places?) {
        place?.let {
            mList?.set(pos, place)
            if ((mList?.size ?: 0) == MultiAddressEntryFragment.maxAddresses) {
                isLastItem = true
            }
            mList?.let { notifyItemRangeChanged(pos, it.lastIndex) }
        }
    }
}
