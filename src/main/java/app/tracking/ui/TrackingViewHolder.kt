/*
 * Binds one trip-tracking row of a RecyclerView from a TrackingInfo and UnloadingTimeWidget, and
 * passes the row's taps to an ActionListener. bind stores the listener and demand id in fields,
 * writes the given consignment state onto the info, and hands info and widget to the data binding.
 * It then runs the detail binders and wires the call-driver button. The halt card and progress bar
 * read the binding's trackingInfo, so they depend on bind having set it first. Click handlers read
 * the listener field at tap time, so they reach whichever listener the latest bind supplied.
 */
package app.tracking.ui

import app.query.EventTracker
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import clicks.setSafeOnClickListener
import com.bumptech.glide.Glide
import com.tortetec.webase.utils.ConsignmentState
import com.tortetec.wequote.R
import com.tortetec.wequote.feature.demandOrder.bean.TrackingInfo
import com.tortetec.wequote.feature.demandOrder.bean.UnloadingTimeWidget
import com.tortetec.wequote.feature.order.ui.view.LoadingDateTimeView
import analytics.keys.ConsignerUrls
import app.cta.CtaUtils
import app.databinding2.TripTrackingBindingBase
import app.galratro.GalraTro
import dimens.DimenHelper
import listeners.ActionListener
import uikit.StatusViewHelper
import uikit.ViewUtils

class TrackingViewHolder(
    private val mItemBinding: TripTrackingBindingBase
) : RecyclerView.ViewHolder(mItemBinding.root),
    LoadingDateTimeView.LoadingDateTimeListener {
    private var mActionListener: ActionListener? = null
    private var mDemandId: Long? = null
    /**
     * Read once at construction, before any bind changes it, so applyTripStateIcon can restore the
     * layout's size on a recycled row after setStatusIcon enlarged the text.
     */
    private val mDefaultTripStateTextSize = mItemBinding.tvTripState.textSize
    
    private fun bindHaltInfo(binding: TripTrackingBindingBase) {
        // Runs only when the binding's trackingInfo has halt info; otherwise nothing is tracked,
        // wired or drawn here.
        binding.trackingInfo?.haltInfoDTO?.apply {
            // Fires on every bind that has halt info, so a row scrolled back into view records the
            // event again.
            EventTracker.trackAttachment(mDemandId, reason, heading, binding.trackingInfo?.consignmentState)
            with(CtaUtils) { binding.haltInfo.actionButton.setUp(transShipment?.cta) }
            // A tap logs the end event, then notifies the listener; both read mDemandId and
            // mActionListener at tap time.
            binding.haltInfo.actionButton.setSafeOnClickListener {
                EventTracker.trackEnd(mDemandId, binding.trackingInfo?.consignmentState)
                mActionListener?.onHaltButtonClick()
            }
            // Accidental and other halts differ only in fill and stroke colours; stroke width and
            // corner radius are the same for both.
            ViewUtils.setDrawable(binding.haltInfo.root) {
                val isAccident = isAccidental
                solidColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        if (isAccident) R.color.color_ffffff else R.color.color_f3f5ff
                    )
                )
                strokeColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        if (isAccident) R.color.color_ffd4d4 else R.color.color_e3e8ff
                    )
                )
                strokeWidth(
                    binding.root.resources.getDimension(
                        R.dimen._1wdp
                    ).toInt()
                )
                cornerRadius(
                    DimenHelper.dimenToPx(
                        binding.root.resources.getDimension(R.dimen._12wdp)
                            .toInt()
                    )
                )
            }
        }
    }

    private fun bindTripProgress(binding: TripTrackingBindingBase) {
        binding.trackingInfo?.let {
            // A null completionPct sets progress to 0 and hides the bar; for example, 40 shows the
            // bar at 40.
            binding.tripProgressIndicator.setProgress(it.completionPct ?: 0)
            binding.tripProgressIndicator.visibility = if (it.completionPct != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    private fun setStatusIcon(icon: Int) {
        mItemBinding.tvTripState.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
        mItemBinding.tvTripState.compoundDrawablePadding =
            mItemBinding.root.context.resources.getDimensionPixelSize(R.dimen._6sdp)
        mItemBinding.tvTripState.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            mItemBinding.root.context.resources.getDimension(R.dimen._13sdp)
        )
        // These are raw pixels, not dp. Because applyTripStateIcon runs after
        // GalraTro.applyPadding, ended and cancelled rows end up with 24px top and bottom and no
        // side padding.
        mItemBinding.root.setPadding(0, 24, 0, 24)
    }

    private fun bindCallDriver(
        info: TrackingInfo?,
        demandId: Long?,
    ) {
        // The driver number is read on tap, so taps with no vehicle details or mobile number do
        // nothing.
        mItemBinding.callDriver.setSafeOnClickListener {
            info?.vehicleDetails?.driverMobile?.let {
                mActionListener?.onCallDriverClick(it)
            }
        }
    }

    private fun applyTripStateIcon(
        info: TrackingInfo?,
    ) {
        // Only ended and cancelled trips get an icon. Other states clear the icon and restore the
        // text size the layout set.
        if (info?.consignmentState == ConsignmentState.TRIP_END.value) {
            setStatusIcon(R.drawable.ic_tick_light)
        } else if (info?.consignmentState == ConsignmentState.TRIP_CANCEL.value) {
            setStatusIcon(R.drawable.ic_cross_light)
        } else {
            mItemBinding.tvTripState.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            mItemBinding.tvTripState.setTextSize(TypedValue.COMPLEX_UNIT_PX, mDefaultTripStateTextSize)
        }
    }

    private fun bindItemDetails(
        info: TrackingInfo?,
        demandId: Long?,
        unloadingTimeDetailsDTO: UnloadingTimeWidget?,
    ) {
        GalraTro.applyPadding(mItemBinding.root)
        // Passing this as the listener routes the view's callbacks through the overrides at the
        // end of this class.
        mItemBinding.loadingDateTimeView.bind(
            this,
            info?.postDrWidget,
            demandId,
            unloadingTimeDetailsDTO
        )
        // The image URL is the base URL joined with the truck icon path, and the placeholder shows
        // while the image loads.
        Glide.with(mItemBinding.root.context)
            .load(ConsignerUrls.imageBaseUrl + info?.vehicleDetails?.truckIconUrl)
            .placeholder(R.drawable.ic_truck_base)
            .into(mItemBinding.ivTruck)
        mItemBinding.root.context?.let { context ->
            val statusColorPair = with(StatusViewHelper) { context.getStatusColorPair(info?.header?.status?.colorCode) }
            ViewUtils.setDrawable(mItemBinding.tvStatus) {
                solidColor(statusColorPair.first)
                cornerRadius(4)
            }
            mItemBinding.tvStatus.setTextColor(statusColorPair.second)
            mItemBinding.tvStatusDetail.setTextColor(statusColorPair.second)
            mItemBinding.tvVehicleStatus.setTextColor(
                with(StatusViewHelper) { context.getStatusDarkColor(info?.body?.vehicleStatus?.colorCode) }
            )
        }
        bindHaltInfo(mItemBinding)
        bindTripProgress(mItemBinding)
        applyTripStateIcon( info)
    }

    fun bind(
        actionListener: ActionListener,
        info: TrackingInfo?,
        demandId: Long?,
        consignmentState: String?,
        unloadingTimeDetailsDTO: UnloadingTimeWidget?,
    ) {
        mActionListener = actionListener
        mDemandId = demandId
        // Overwrites the state on the caller's info object before the binding sees it, so the halt
        // events and trip-state icon use the passed state.
        info?.consignmentState = consignmentState
        mItemBinding.setTrackingInfo(info)
        mItemBinding.setUnloadingTimeWidget(unloadingTimeDetailsDTO)
        bindItemDetails(info, demandId, unloadingTimeDetailsDTO)
        bindCallDriver(
            info,
            demandId,
        )
    }

    /**
     * Each LoadingDateTimeView callback goes to the current listener, and the unloading edit maps
     * to onUnloadingTimeEditClick. Before the first bind the listener is null and taps do nothing.
     */
    override fun onPolicyClick(url: String?) {
        mActionListener?.onPolicyClick(url)
    }

    override fun onCancelClick() {
        mActionListener?.onCancelClick()
    }

    override fun onDateEditClick() {
        mActionListener?.onDateEditClick()
    }

    override fun onUnloadingEditClick() {
        mActionListener?.onUnloadingTimeEditClick()
    }

}
