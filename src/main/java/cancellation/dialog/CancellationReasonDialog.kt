/*
 * Shows a bottom sheet that lists cancellation reasons for a demand and forwards the user's choice
 * to a CancellationSubReasonView. The arguments carry the reason list, the demand id and the trip
 * state; onViewCreated reads them, builds a CancelReasonAdapter over the list, wires the buttons
 * and logs an event. The adapter's callback updates the bound reason, the alert note and the
 * primary button. The primary button either hands modify actions to the listener through showError
 * or reports the selected reason with ACTION_ZERO, and the secondary button reports it with
 * ACTION_ONE.
 */
package cancellation.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.keys.AppConstants
import app.callback2.ItemCallback
import app.databinding2.BottomSheetCancelReasonBinding
import app.events.DemandEventTracker
import app.query.EventTracker
import app.ui2.BaseBottomSheetFragment
import cancellation.CancellationSubReasonView
import cancellation.ui.CancelReasonAdapter
import clicks.setSafeOnClickListener
import com.tortetec.wequote.R
import com.tortetec.wequote.feature.cancellation.bean.CancellationReasons

class CancellationReasonDialog : BaseBottomSheetFragment() {

    /**
     * This is the same list the adapter shows. onActionSelected indexes it with the adapter's
     * selected position, so both must keep the same order.
     */
    private var reason: ArrayList<CancellationReasons>? = null
    private lateinit var mBinding: BottomSheetCancelReasonBinding
    private var adapter: CancelReasonAdapter? = null

    /**
     * Nullable, unlike in the confirm dialog. If neither newInstance nor onAttach supplies it, the
     * safe calls below make each callback a no-op while the sheet still dismisses.
     */
    private var onCancellationListener: CancellationSubReasonView? = null
    private var demandId: Long? = null
    private var mTripState: String? = null

    companion object {

        /**
         * These bundle keys are private to this sheet, while the trip state uses the shared
         * AppConstants.TRIP_STATE key.
         */
        private val DEMAND_CANCELLATION_REASON by lazy {
            "demand_cancellation_reason"
        }

        private val DEMAND_ID by lazy {
            "demand_id"
        }

        /**
         * Reasons, id and trip state travel in the arguments bundle. The listener is set directly
         * on the new instance and is not part of the bundle; a sheet recreated by the system takes
         * it from its host in onAttach.
         */
        fun newInstance(
            reasons: ArrayList<CancellationReasons>?,
            demandId: Long,
            onCancellationListener: CancellationSubReasonView,
            tripState: String?
        ): CancellationReasonDialog {
            val fragment =
                CancellationReasonDialog()
            val args = Bundle()
            args.putParcelableArrayList(DEMAND_CANCELLATION_REASON, reasons)
            args.putLong(DEMAND_ID, demandId)
            args.putString(AppConstants.TRIP_STATE, tripState)
            fragment.onCancellationListener = onCancellationListener
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (onCancellationListener == null) {
            // This only runs when no listener is set, so one passed to newInstance wins. Otherwise
            // the parent fragment is tried before the context, which is the host activity.
            onCancellationListener = parentFragment as? CancellationSubReasonView ?: context as? CancellationSubReasonView
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val mView = BottomSheetCancelReasonBinding.inflate(inflater, container, false)
        mBinding = mView
        // The layout manager is set here, before setupAdapter attaches the adapter in
        // onViewCreated.
        mBinding.reasonsList.layoutManager = LinearLayoutManager(context)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.executePendingBindings()
        readArguments()
        setupAdapter()
        setupClickListeners()
        EventTracker.trackAmount(demandId, mTripState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val wlp: WindowManager.LayoutParams? =
            dialog?.window?.attributes
        wlp?.windowAnimations = R.style.DialogAnimation
    }

    private fun readArguments() {
        if (arguments != null) {
            reason = BundleCompat.getParcelableArrayList(
                requireArguments(),
                DEMAND_CANCELLATION_REASON,
                CancellationReasons::class.java
            )
            // getLong returns 0 for a missing key, so demandId is non-null after this line.
            demandId = requireArguments().getLong(DEMAND_ID)
            mTripState = requireArguments().getString(AppConstants.TRIP_STATE)
            DemandEventTracker.trackDemandReason(demandId.toString())
        }
    }

    private fun setupAdapter() {
        adapter = CancelReasonAdapter(reason, object : ItemCallback<CancellationReasons> {
            // The adapter calls this with the changed item. The view argument is not used here.
            override fun onItemChanged(data: CancellationReasons?, position: Int, view: Int) {
                mBinding.setCancellationReasons(data)
                mBinding.tvAlert.text = data?.note
                mBinding.tvAlert.visibility =
                    if (data?.note == null) View.GONE else View.VISIBLE
                // Only a selected item enables the primary button. A change whose isSelected is
                // false leaves the button's alpha and enabled state as they were.
                if (data?.isSelected == true) {
                    mBinding.btnPrimary.alpha = 1.0f
                    mBinding.btnPrimary.isEnabled = true
                }
            }
        })
        mBinding.reasonsList.adapter = adapter
    }

    private fun setupClickListeners() {
       mBinding.crossBtn.setSafeOnClickListener {
           onCancellationListener?.showEmpty()
           EventTracker.trackFinish(demandId, mTripState)
           dismissAllowingStateLoss()
       }

        mBinding.btnPrimary.setSafeOnClickListener {
            // If getSelectedPair yields null, the click does nothing and the sheet stays open.
            adapter?.getSelectedPair()?.let {
                val action = it.first?.primaryCta?.action
                // Modify actions are handed back to the listener instead of selecting a sub reason
                if (action == AppConstants.MODIFY_BOOKING
                    || action == AppConstants.MODIFY_TRUCK_TYPE
                    || action == AppConstants.MODIFY_VIA_POINT) {
                    // For example, a reason whose primary CTA action equals MODIFY_TRUCK_TYPE goes
                    // to showError and dismissal, and onSubReasonSelected is never called for it.
                    onCancellationListener?.showError(action)
                    dismissAllowingStateLoss()
                } else {
                    onActionSelected(AppConstants.ACTION_ZERO)
                }

                // The order is logged in both branches, after the listener has been called.
                EventTracker.trackOrder(demandId, mTripState, it.first?.value)
            }
        }

        mBinding.btnSecondary.setSafeOnClickListener {
            onActionSelected(AppConstants.ACTION_ONE)
        }
    }

    private fun onActionSelected(action: Int) {
        adapter?.getSelectedPosition()?.let {
            // reason?.get(it) gives the item the adapter reports as selected, as long as the list
            // keeps the order the adapter was built with.
            onCancellationListener?.onSubReasonSelected(reason?.get(it), action)
            if (action == AppConstants.ACTION_ONE) {
                // Only the secondary button logs this alternate event, since the primary path
                // already logged trackOrder.
                EventTracker.trackOrderAlt(demandId, mTripState, reason?.get(it)?.value)
            }
        }
        // The sheet is dismissed even when the adapter reports no selected position, unlike a
        // primary click with no selected pair.
        dismissAllowingStateLoss()
    }
}
