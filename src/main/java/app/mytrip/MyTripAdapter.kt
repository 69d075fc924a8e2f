/*
 * Paged RecyclerView adapter for trip rows. Each row loads truck and state icons with Glide from
 * the base URL plus a relative path, colors its state and status from StatusViewHelper, and hands
 * the trip to the data-binding layout. Taps on the card and its two action buttons go to the
 * optional callback with the item, its current position and one of three action constants. Paging
 * matches trips by id and compares them by equality.
 */
package app.mytrip

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.keys.AppConstants
import analytics.keys.ConsignerUrls
import app.callback2.ItemCallback
import clicks.setSafeOnClickListener
import app.databinding2.MyTripItemBindingBase
import androidx.paging.PagingDataAdapter
import uikit.StatusViewHelper
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tortetec.wequote.R
import com.tortetec.wequote.feature.myTrip.bean.MyTripInfo

class MyTripAdapter(private val mListener: ItemCallback<MyTripInfo>?) :
    PagingDataAdapter<
            MyTripInfo,
            MyTripAdapter.MyTripViewHolder
            >(demandsDiff) {

    class MyTripViewHolder(
        val binding: MyTripItemBindingBase,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * A null trip loads no images at all.
         */
        private fun bindImages(info: MyTripInfo?) {
            info?.let {
                // The truck icon shows ic_truck_base both while loading and when the load fails.
                Glide.with(binding.root.context)
                    .load(ConsignerUrls.getBaseUrl(binding.root.context, false) + it.truckIcon)
                    .placeholder(R.drawable.ic_truck_base)
                    .error(R.drawable.ic_truck_base)
                    .into(binding.ivTruck)

                // Hiding the icon when the trip has none keeps a recycled row from showing the
                // icon of a trip it showed earlier.
                if (it.tripStateIcon != null) {
                    binding.ivStatusIcon .visibility = View.VISIBLE
                    Glide.with(binding.root.context)
                        .load(ConsignerUrls.getBaseUrl(binding.root.context, false) + it.tripStateIcon)
                        .into(binding.ivStatusIcon)
                } else binding.ivStatusIcon.visibility = View.GONE

            }
        }



        fun bind(info: MyTripInfo?) {
            bindImages(info)
            // Text and separator take the same dark color derived from the state color; a null
            // trip or state passes null to the helper.
            binding.tvTripState.setTextColor(with(StatusViewHelper) { (context).getStatusDarkColor(info?.state?.color) })
            binding.viewSeparator.setBackgroundColor(with(StatusViewHelper) { (context).getStatusDarkColor(info?.state?.color) })
            // The badge is styled from the color of stauts, a field separate from state.
            StatusViewHelper.applyStatusStyle(info?.stauts?.color, binding.tvStatus)
            binding.setMyTripInfo(info)
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): MyTripViewHolder {
        val binding = MyTripItemBindingBase.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return MyTripViewHolder(
            binding = binding,
            context = parent.context
        )
    }

    override fun onBindViewHolder(holder: MyTripViewHolder, position: Int) {

        // The holder's current adapter position is used instead of the position argument; a holder
        // without one is left unbound.
        if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
            holder.bind(getItem(holder.absoluteAdapterPosition))

            // Each listener rereads position and item at tap time instead of capturing them at
            // bind, so a row that moved later still reports itself correctly; a tap on a holder no
            // longer in the adapter is ignored. The card reports ACTION_ZERO.
            holder.binding.cvOrder.setSafeOnClickListener {
                if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setSafeOnClickListener
                mListener?.onItemChanged(
                    getItem(holder.absoluteAdapterPosition),
                    holder.absoluteAdapterPosition,
                    AppConstants.READER.ACTION_ZERO
                )
            }
            // The primary action reports ACTION_ONE with the same position check.
            holder.binding.tvPrimaryAction.setSafeOnClickListener {
                if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setSafeOnClickListener
                mListener?.onItemChanged(
                    getItem(holder.absoluteAdapterPosition),
                    holder.absoluteAdapterPosition,
                    AppConstants.READER.ACTION_ONE
                )
            }
            // The secondary action reports ACTION_TWO with the same position check.
            holder.binding.tvSecondaryAction.setSafeOnClickListener {
                if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setSafeOnClickListener
                mListener?.onItemChanged(
                    getItem(holder.absoluteAdapterPosition),
                    holder.absoluteAdapterPosition,
                    AppConstants.READER.ACTION_TWO
                )
            }
        }
    }

    companion object {
        private val demandsDiff =
            object : DiffUtil.ItemCallback<MyTripInfo>() {

                override fun areItemsTheSame(
                    oldItem: MyTripInfo,
                    newItem: MyTripInfo
                ): Boolean {
                    // Trips with the same id count as one row, so a refreshed trip is updated in
                    // place rather than removed and reinserted.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: MyTripInfo,
                    newItem: MyTripInfo
                ): Boolean {
                    // Contents use equals, so any differing field triggers a rebind.
                    return oldItem == newItem
                }

                override fun getChangePayload(
                    oldItem: MyTripInfo,
                    newItem: MyTripInfo
                ): Any? {
                    // When contents differ the new item is the payload; the other branch returns
                    // the default null. Since only the two-argument onBindViewHolder is
                    // overridden, the row is rebound in full either way.
                    return if (oldItem != newItem) newItem else super.getChangePayload(
                        oldItem,
                        newItem
                    )
                }
            }
    }
}
