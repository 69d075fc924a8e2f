/*
 * Shows the stops of a route as a vertical list with connector lines, a marker icon, an edit
 * action and contact cards. Binding picks the icon through MapUtils and hides the top line on the
 * first row and the bottom line on the last. It then lets the view holder set visibility by user
 * flow and rebuild the contact cards. Tapping the edit text reports the place and its index to the
 * callback with an edit-loading or edit-unloading flow code, chosen by the place's loading state.
 * updatePlace writes a changed place back and refreshes only that row.
 */
package app.places

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.callback2.ItemCallback
import app.databinding2.ItemPlaceBinding
import app.databinding2.ItemPocBinding
import app.loadstate.LoadingState
import app.ui.MapUtils
import com.tortetec.webase.response.AddressPoc
import com.tortetec.webase.response.Places
import com.tortetec.webase.utils.UserFlowType
import com.tortetec.wequote.R
import uikit.setDrawable
import java.util.ArrayList

class PlaceListAdapter(
    private var mPlaceList: ArrayList<Places>,
    private var userFlowType: UserFlowType,
    private var mListener: ItemCallback<Places?>,
    private var consignmentState: String?
) : RecyclerView.Adapter<PlaceListAdapter.PlaceViewHolder>() {
    override fun onBindViewHolder(viewHolder: PlaceViewHolder, position: Int) {
        val index = viewHolder.bindingAdapterPosition
        if (index != RecyclerView.NO_POSITION) {
            viewHolder.binding.placeIcon.setImageResource(MapUtils.markerIconFor(mPlaceList[index]))
            // With a single place, the index 0 branch wins, so only the top line is hidden on that
            // row.
            if (index == 0) {
                viewHolder.binding.topLine.visibility = View.GONE
            } else if (index == mPlaceList.size - 1) {
                viewHolder.binding.bottomLine.visibility = View.GONE
            } else {
                viewHolder.binding.topLine.visibility = View.VISIBLE
                viewHolder.binding.bottomLine.visibility = View.VISIBLE
            }

            // The index captured at bind time is the one passed to the callback and used to read
            // mPlaceList when the click happens.
            viewHolder.binding.tvAddressdit.setOnClickListener(View.OnClickListener {view: View? ->
                onItemClick(
                    index,
                    view
                )
            })

            viewHolder.bind(mPlaceList[index], userFlowType)
        }
    }

    private fun onItemClick(i: Int, view: View?) {
        // Any loading-state string other than the LOADING name, including null, is reported as an
        // unloading address edit.
        if (mPlaceList[i].loadingState() == LoadingState.LOADING.name) {
            mListener.onItemChanged(
                mPlaceList[i],
                i,
                UserFlowType.EDIT_LOADING_ADDRESS.userFlow
            )
        } else {
            mListener.onItemChanged(
                mPlaceList[i],
                i,
                UserFlowType.EDIT_UN_LOADING_ADDRESS.userFlow
            )
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): PlaceViewHolder {
        val itemView = ItemPlaceBinding.inflate(
            LayoutInflater.from(viewGroup.context), viewGroup, false
        )
        return PlaceViewHolder(itemView)
    }

    /**
     * A null place is ignored. pos must lie inside the list, or the assignment throws
     * IndexOutOfBoundsException.
     */
    fun updatePlace(place: Places?, pos: Int) {
        if (place != null) {
            this.mPlaceList[pos] = place
            notifyItemChanged(pos)
        }
    }

    override fun getItemCount(): Int {
        return mPlaceList.size
    }

    class PlaceViewHolder(private val mItemBinding: ItemPlaceBinding) : RecyclerView.ViewHolder(
        mItemBinding.root
    ) {
        fun bind(place: Places?, userFlowType: UserFlowType) {

            // Flows that are not listed leave groupPoc and tvAddressdit as the layout or an
            // earlier binding left them. The edit action shows only when getEditLocked() is
            // exactly false, so a null value hides it.
            when (userFlowType) {
                UserFlowType.CREATE_DEMAND_V3 -> {
                    mItemBinding.groupPoc.setVisibility(if (place?.getPocList() != null) View.VISIBLE else View.GONE)
                    mItemBinding.tvAddressdit.setVisibility(if (place?.getEditLocked() == false) View.VISIBLE else View.GONE)
                }

                UserFlowType.CONFIRM_DEMAND_V3 -> {
                    mItemBinding.groupPoc.setVisibility(View.VISIBLE)
                    mItemBinding.tvAddressdit.setVisibility(if (place?.getEditLocked() == false) View.VISIBLE else View.GONE)
                }

                UserFlowType.DEMAND_DETAILS, UserFlowType.REPEAT_DEMAND -> {
                    mItemBinding.groupPoc.setVisibility(if (place?.getPocList() != null) View.VISIBLE else View.GONE)
                    mItemBinding.tvAddressdit.setVisibility(View.GONE)
                }

                else -> {}
            }
            mItemBinding.setPlaces(place)

            // Old cards are cleared first because holders are recycled. Each contact then adds a
            // card followed by a Space of _16wdp width, so n contacts give 2n children, ending
            // with a spacer.
            mItemBinding.pocLayout.removeAllViews()
            var i = 0
            val n = place?.getPocList()?.size ?: 0
            while (i < n) {
                mItemBinding.pocLayout.addView(
                    buildPocView(
                        place?.getPocList()?.get(i),
                        mItemBinding.pocLayout.context
                    )
                )
                val size16 = Space(mItemBinding.root.context)
                size16.setMinimumWidth(size16.resources.getDimension(R.dimen._16wdp).toInt())
                mItemBinding.pocLayout.addView(size16)
                i++
            }
        }

        val binding: ItemPlaceBinding
            get() = mItemBinding

        /**
         * Builds one contact card showing the name and number, each possibly null, on a white
         * background with corner radius 8 and a grey border of width 3.
         */
        private fun buildPocView(poc: AddressPoc?, context: Context): View {
            val itemView = ItemPocBinding.inflate(LayoutInflater.from(context), null, true)
            itemView.titleText.text = poc?.name
            itemView.valueText.text = poc?.number
            itemView.root.setDrawable {
                setBackgroundColor(ContextCompat.getColor(itemView.root.context, R.color.white))
                setCornerRadius(8)
                setBorderWidth(3)
                setBorderColor(ContextCompat.getColor(itemView.root.context, R.color.color_grey_ternary))
            }
            val margin = itemView.root.context.resources.getDimension(R.dimen.secondary_margin)
                .toInt()

            // When the root's layout params are not ConstraintLayout params, the cast yields null
            // and the margin step is skipped.
            val params: ConstraintLayout.LayoutParams? =
                itemView.root.layoutParams as? ConstraintLayout.LayoutParams
            // The side margins come from secondary_margin, the top keeps the existing top margin
            // or 0, and the bottom takes the root's current bottom coordinate.
            params?.setMargins(
                margin,
                (itemView.root.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                margin,
                itemView.root.bottom
            )

            params?.let {
                itemView.root.layoutParams = it
            }
            return itemView.root
        }
    }
}
