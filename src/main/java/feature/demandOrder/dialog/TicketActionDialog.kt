/*
 * Bottom sheet that shows one ticket's details and lets the user mark it good or bad. The fragment
 * arguments supply the ticket, the demand id and the trip state. onViewCreated reads them first,
 * then binds the ticket to the layout, colours the amount by ticket state, loads the icon and
 * wires the clicks. Yes and No pass the ticket id with GOOD or BAD to a listener found at attach
 * time. Closing through the cross button, or hiding the sheet, sends a completion event to
 * EventTracker.
 */
package feature.demandOrder.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tortetec.wequote.R
import analytics.keys.AppConstants
import analytics.keys.ConsignerUrls
import app.databinding2.TicketDetailsBinding
import app.query.EventTracker
import app.ui2.BaseBottomSheetFragment
import clicks.setSafeOnClickListener
import com.tortetec.wequote.feature.demandOrder.bean.Ticket
import uikit.StatusViewHelper
import uikit.setDrawable

class TicketActionDialog : BaseBottomSheetFragment() {
    private var mListener: TicketActionListener? = null
    private var mTicketDetails: Ticket? = null
    private var mDemandId: Long? = null
    private var tripState: String? = null
    private lateinit var mBinding: TicketDetailsBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is looked up only if none is set yet. The parent fragment is preferred over
        // the host context. If neither implements the interface, the Yes and No buttons do
        // nothing.
        if (mListener == null) {
            mListener = parentFragment as? TicketActionListener ?: context as? TicketActionListener
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = TicketDetailsBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must run before the binding and the image load, because both read mTicketDetails.
        readArguments()
        setupBottomSheetCallback()
        mBinding.setTicket(mTicketDetails)
        mBinding.executePendingBindings()
        mBinding.amountText.setTextColor(
            with(StatusViewHelper) { mBinding.root.context.getStatusDarkColor(mTicketDetails?.state?.color) }
        )
        loadTruckImage()
        bindClickListeners()
    }

    private fun readArguments() {
        arguments?.let {
            mTicketDetails = it.getParcelable(AppConstants.TICKET_DETAILS)
            // Bundle.getLong returns 0 for a missing key, so once arguments exist this is 0 rather
            // than null.
            mDemandId = it.getLong(AppConstants.DEMAND_ID_KEY)
            tripState = it.getString(AppConstants.DEMAND_TRIP_STATE)
        }
    }

    private fun submitAction(id: String?, desc: String?) {
        EventTracker.trackComplete(mDemandId, id, desc, tripState)
    }

    private fun setupBottomSheetCallback() {
        (dialog as? BottomSheetDialog)
            ?.behavior
            ?.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // This is reached when the user swipes the sheet away instead of using the
                    // cross button. The same completion event is sent with the ticket id and state
                    // description.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        submitAction(mTicketDetails?.id, mTicketDetails?.state?.desc)
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
    }

    private fun loadTruckImage() {
        // The image URL is the base URL followed by the ticket's icon path. The truck drawable
        // shows while loading and also if the load fails.
        Glide.with(mBinding.logoImage.context)
            .load(ConsignerUrls.imageBaseUrl + mTicketDetails?.icon)
            .placeholder(R.drawable.ic_truck_base)
            .error(R.drawable.ic_truck_base)
            .into(mBinding.logoImage)

        // Gives the resolution view a white background with 15-unit rounded corners and a 3-unit
        // grey border.
        mBinding.viewResolution.setDrawable {
            setSolidColor(ContextCompat.getColor(mBinding.root.context, R.color.white))
            setCornerRadius(15)
            setStrokeWidth(3)
            setStrokeColor(
                ContextCompat.getColor(
                    mBinding.root.context,
                    R.color.color_grey_ternary
                )
            )
        }
    }

    private fun bindClickListeners() {
        mBinding.crossBtn.setSafeOnClickListener {
            submitAction(mTicketDetails?.id, mTicketDetails?.state?.desc)
            // The event is sent before dismissing, and dismissAllowingStateLoss lets the sheet
            // close even after state has been saved.
            dismissAllowingStateLoss()
        }
        mBinding.btnNo.setSafeOnClickListener {
            // Nothing happens if the ticket or its id is null. The sheet stays open either way, so
            // closing it is left to the listener.
            mTicketDetails?.id?.let { mListener?.onActionSelected(it, AppConstants.BAD) }
        }

        mBinding.btnYes.setSafeOnClickListener {
            mTicketDetails?.id?.let {
                mListener?.onActionSelected(
                    it,
                    AppConstants.GOOD
                )
            }
        }
    }

    fun showRemark(remark: String) {
        // mBinding is lateinit, so this must only be called after onCreateView. Hiding both
        // buttons stops any further good or bad choice.
        mBinding.routeText.text = remark
        mBinding.btnYes.visibility = View.GONE
        mBinding.btnNo.visibility = View.GONE
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Sets the dialog window's animation style once view state is restored.
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
    }

    companion object
}
