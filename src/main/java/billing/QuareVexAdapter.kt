/*
 * Renders a demand's detail screen as a list of DemandItems, where each item's viewType selects a
 * layout and its data field holds that section's payload. getItemViewType turns the item's
 * DemandViewType into its int type, and onCreateViewHolder maps that int to a binding and a
 * holder. bindItemToHolder casts the payload to the type each holder takes and adds the listener
 * and the demand-wide fields from mQuareVex. The two bilti update methods change the
 * DEMAND_LR_ITEM payload in place and then ask RecyclerView to rebind that one row.
 */
package billing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cta.*
import app.damage.banner.DamageBannerViewHolder
import app.databinding2.AbstractDamageBannerBinding
import app.databinding2.BookingActionBinding
import app.databinding2.ItemCouponWidgetBinding2
import app.databinding2.AddressBinding
import app.databinding2.FreightItemBinding
import app.databinding2.GenericBinding
import app.databinding2.HelpItemBinding
import app.databinding2.ImageButtonBindingBase
import app.databinding2.ItemDemandMapBinding
import app.databinding2.ItemDemandRatingBinding
import app.databinding2.LoadingReceiptItemBinding
import app.databinding2.PendingExpensesBinding
import app.databinding2.TicketsListBinding
import app.databinding2.TripSummaryBinding
import app.databinding2.TripTrackingBindingBase
import app.tracking.ui.AddressViewHolder
import app.tracking.ui.BookingActionViewHolder
import app.tracking.ui.CouponViewHolder
import app.tracking.ui.FeedbackRatingViewHolder
import app.tracking.ui.FreightViewHolder
import app.tracking.ui.GenericViewHolder
import app.tracking.ui.HelpViewHolder
import app.tracking.ui.ItemViewHolder
import app.tracking.ui.LoadingReceiptViewHolder
import app.tracking.ui.PendingExpenseViewHolder
import app.tracking.ui.TicketsViewHolder
import app.tracking.ui.TripMapViewHolder
import app.tracking.ui.TripSummaryViewHolder
import app.tracking.ui.TrackingViewHolder
import com.google.android.gms.maps.GoogleMap
import com.tortetec.wecommon.response.PendingExpensesResponse
import com.tortetec.wecommon.response.feedbackTripStutasNudge.FeedbackTripStatusNudge
import com.tortetec.wequote.feature.demandOrder.bean.BiltiDetails
import com.tortetec.wequote.feature.demandOrder.bean.BookingConfirmation
import com.tortetec.wequote.feature.demandOrder.bean.CouponWidgetDTO
import com.tortetec.wequote.feature.demandOrder.bean.QuareVex
import com.tortetec.wequote.feature.demandOrder.bean.FreightInfo
import com.tortetec.wequote.feature.demandOrder.bean.TicketInfo
import com.tortetec.wequote.feature.demandOrder.bean.TrackingInfo
import com.tortetec.wequote.feature.demandOrder.bean.TripPoint
import com.tortetec.webase.response.Places
import demand.DemandItems
import viewtype.DemandViewType
import listeners.ActionListener

/**
 * items is a val and nothing here adds or removes entries, so the update methods must change
 * payload objects in place; mQuareVex and listener are only read when a row is bound.
 */
class QuareVexAdapter(
    private val items: List<DemandItems>,
    private var mQuareVex: QuareVex?,
    private var listener: ActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Linear scan that returns the index of the first item whose viewType equals the argument, or
     * -1 when none does; with duplicate view types only the first is found. For items of types
     * [MAP_ITEM, DEMAND_LR_ITEM], asking for DEMAND_LR_ITEM returns 1.
     */
    fun findViewTypePosition(viewType: DemandViewType): Int {
        for (i in items.indices) {
            if (viewType == items[i].viewType) {
                return i
            }
        }
        return -1
    }

    /**
     * Copies only biltiNumbers from details into the existing payload and leaves its other fields
     * as they are; a null details sets biltiNumbers to null. If the row's data is not a
     * BiltiDetails, the as? cast gives null and nothing is written, yet the row is still rebound.
     */
    fun updateBiltiFirstField(details: BiltiDetails?) {
        val update = findViewTypePosition(DemandViewType.DEMAND_LR_ITEM)
        if (update != -1) {
            (items.get(update).data as? BiltiDetails)?.biltiNumbers =
                details?.biltiNumbers
            // A null payload reaches onBindViewHolder as an empty payload list, which leads to a
            // full bind of that row.
            notifyItemChanged(update, null)
        }
    }

    /**
     * Same lookup as updateBiltiFirstField but copies bilties and createBilti; each field goes
     * through its own cast, and a null details clears both.
     */
    fun updateBiltiBothFields(details: BiltiDetails?) {
        val update = findViewTypePosition(DemandViewType.DEMAND_LR_ITEM)
        if (update != -1) {
            (items.get(update).data as? BiltiDetails)?.bilties = details?.bilties
            (items.get(update).data as? BiltiDetails)?.createBilti =
                details?.createBilti
            notifyItemChanged(update, null)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * An unset position or an item with no viewType yields -1, which onCreateViewHolder sends to
     * its final else branch, and so to GenericViewHolder, unless some DemandViewType uses -1 as
     * its type.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position != RecyclerView.NO_POSITION) items.get(position).viewType
            ?.type ?: -1 else -1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Full bind; the payload overload below reaches the same method.
        bindItemToHolder(holder,position)
    }



    /**
     * Only map rows are touched: markers and shapes are cleared and the base map is switched off,
     * so a holder waiting in the pool keeps no overlays from its last demand.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is TripMapViewHolder) {
            if (holder.googleMap != null) {
                holder.googleMap?.clear()
                holder.googleMap?.setMapType(GoogleMap.MAP_TYPE_NONE)
            }
        }
        super.onViewRecycled(holder)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty list goes through the base class, which calls the two-argument
        // onBindViewHolder; a non-empty list is not read and also binds in full, so every path
        // ends in bindItemToHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            bindItemToHolder(holder,position)
        }
    }

    /**
     * Demand-wide fields are read on every bind, so replacing mQuareVex shows up only on
     * positions that are rebound afterwards.
     */
    private fun bindItemToHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Read once per bind and shared by the branches below; each is null when mQuareVex is
        // null.
        val demandId = mQuareVex?.demandId
        val consignmentState = mQuareVex?.consignmentState
        val tripState = mQuareVex?.tripState

        // A holder matching no branch gets no bind call. Each as? cast turns a payload of another
        // type into null for that holder's bind. The ArrayList casts check only the list class and
        // not its element type, since generics are erased at runtime.
        when (holder) {
            is TripMapViewHolder -> {
                holder.bind(listener, items[position].data as? TrackingInfo,
                    demandId, consignmentState,
                    mQuareVex?.tripState
                )
            }
            is AddressViewHolder -> {
                holder.bind(listener, items[position].data as? ArrayList<Places>,
                    consignmentState,
                    mQuareVex?.laneName,
                    demandId)
            }
            is BookingActionViewHolder -> {
                holder.bind(listener, items[position].data as? BookingConfirmation, demandId)
            }
            is FreightViewHolder -> {
                holder.bind(listener, items[position].data as? FreightInfo, demandId,
                    consignmentState)
            }
            is TrackingViewHolder -> {
                holder.bind(listener, items[position].data as? TrackingInfo,
                    demandId, consignmentState,
                    mQuareVex?.unloadingTimeWidget
                )
            }
            is LoadingReceiptViewHolder -> {
                holder.bind(listener, items[position].data as? BiltiDetails,
                    demandId, consignmentState)
            }
            is TripSummaryViewHolder -> {
                holder.bind(items[position].data as? ArrayList<TripPoint>, demandId,
                    consignmentState)
            }
            is HelpViewHolder -> {
                holder.bind(listener, items[position].data as? String, demandId,
                    consignmentState)
            }
            is TicketsViewHolder -> {
                holder.bind(listener, items[position].data as? TicketInfo, demandId, consignmentState,
                    tripState
                )
            }
            is FeedbackRatingViewHolder -> {
                holder.bind(listener, items[position].data as? FeedbackTripStatusNudge)
            }
            is CouponViewHolder -> {
                holder.bind(items[position].data as? CouponWidgetDTO)
            }
            is DamageBannerViewHolder -> {
                // This holder takes the payload uncast, so data of any type reaches it.
                holder.bind(items[position].data , demandId,tripState)
            }
            is PendingExpenseViewHolder -> {
                holder.bind(listener,items[position].data as? PendingExpensesResponse,tripState,demandId)
            }
        }
    }

    /**
     * Compares viewType against each DemandViewType's type in turn and inflates the matching
     * layout. The first match wins, and any unmatched value, including -1 from getItemViewType,
     * gets GenericBinding with GenericViewHolder. Every inflate passes attachToRoot false because
     * RecyclerView adds the item view itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == DemandViewType.MAP_ITEM.type) {
            val binding: ItemDemandMapBinding = ItemDemandMapBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            viewHolder = TripMapViewHolder(binding)
        } else if (viewType == DemandViewType.DEMAND_ADDRESS_ITEM.type) {
            val binding: AddressBinding = AddressBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            viewHolder = AddressViewHolder(binding)
        } else if (viewType == DemandViewType.DEMAND_ACTION_ITEM.type) {
            val binding: BookingActionBinding =
                BookingActionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = BookingActionViewHolder(binding)
        } else if (viewType == DemandViewType.FREIGHT_AND_INVOICES_ITEM.type) {
            val binding: FreightItemBinding =
                FreightItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = FreightViewHolder(binding)
        } else if (viewType == DemandViewType.VEHICLE_ASSIGNED_ITEM.type) {
            val binding: TripTrackingBindingBase =
                TripTrackingBindingBase.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = TrackingViewHolder(binding)
        } else if (viewType == DemandViewType.DEMAND_LR_ITEM.type) {
            val binding: LoadingReceiptItemBinding = LoadingReceiptItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            viewHolder = LoadingReceiptViewHolder(binding)
        } else if (viewType == DemandViewType.TRIP_SUMMARY_ITEM.type) {
            val binding: TripSummaryBinding = TripSummaryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            viewHolder = TripSummaryViewHolder(binding)
        } else if (viewType == DemandViewType.HELP_SUPPORT_ITEM.type) {
            val binding: HelpItemBinding =
                HelpItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = HelpViewHolder(binding)
        } else if (viewType == DemandViewType.FOOTER.type) {
            val binding: ImageButtonBindingBase =
                ImageButtonBindingBase.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = ItemViewHolder(binding)
        } else if (viewType == DemandViewType.RATTING.type) {
            val binding: ItemDemandRatingBinding = ItemDemandRatingBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            viewHolder = FeedbackRatingViewHolder(binding)
        } else if (viewType == DemandViewType.COUPON_WIDGET.type) {
            val binding: ItemCouponWidgetBinding2 =
                ItemCouponWidgetBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = CouponViewHolder(binding)
        } else if (viewType == DemandViewType.TICKET_ITEM.type) {
            val binding: TicketsListBinding =
                TicketsListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = TicketsViewHolder(binding)
        } else if (viewType == DemandViewType.DAMAGE_BANNER.type) {
            val binding  = AbstractDamageBannerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            viewHolder = DamageBannerViewHolder(binding)
        } else if(viewType == DemandViewType.PENDING_EXPENSES.type){
            val binding  = PendingExpensesBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            viewHolder = PendingExpenseViewHolder(binding)
        }
        else {
            val binding: GenericBinding =
                GenericBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = GenericViewHolder(binding)
        }
        return viewHolder
    }
}
