/*
 * Shows a bottom sheet where the user picks a cancellation reason and sub reason for a demand,
 * then passes the choice to a CancellationView listener. The arguments carry the reason list,
 * demand id and trip state. onViewCreated reads them, attaches call-to-action labels to each
 * reason, builds the list adapter and wires the buttons, in that order, because the adapter and
 * the click handlers use the prepared reasons. Selection changes reported by the adapter update
 * the bound reason, the alert text and whether the primary button is enabled.
 */
package cancellation.dialog

import cancellation.ui.CancelReasonAdapter
import analytics.keys.AppConstants
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback2.ItemCallback
import app.databinding2.CancelReasonBinding
import app.query.EventTracker
import app.ui2.BaseBottomSheetFragment
import cancellation.CancellationView
import clicks.setSafeOnClickListener
import com.tortetec.wequote.R
import com.tortetec.wequote.feature.cancellation.bean.CancellationReasons
import com.tortetec.wequote.feature.cancellation.bean.CancellationSubReasons
import com.tortetec.wequote.feature.cancellation.bean.ReasonCTA

class CancelReasonDialog : BaseBottomSheetFragment() {

    private lateinit var mBinding: CancelReasonBinding

    /**
     * Parcelled reason list from the arguments; applyReasonCtas changes its items in place before
     * the adapter is built.
     */
    private var reason: ArrayList<CancellationReasons>? = null
    private var adapter: CancelReasonAdapter? = null
    /**
     * Assigned directly by newInstance rather than stored in the arguments bundle.
     */
    private var mListener: CancellationView? = null
    private var demandId: Long? = null
    private var mTripState: String? = null

    private fun readArguments() {
        arguments?.let {
            reason = BundleCompat.getParcelableArrayList(it, DEMAND_CANCELLATION_REASON, CancellationReasons::class.java)
            // getLong returns 0 when the key is absent, so demandId is non-null whenever arguments
            // exist.
            demandId = it.getLong(DEMAND_ID)
            mTripState = it.getString(AppConstants.TRIP_STATE)
        }
    }

    private fun applyReasonCtas() {
        reason?.forEach {
            // For these two reasons both CTAs carry the reason value as their action, which the
            // primary button handler checks later; e.g. a CHANGE_IN_TRUCK_TYPE reason gets primary
            // action CHANGE_IN_TRUCK_TYPE with the modify-booking label.
            if (it.value == AppConstants.CHANGE_IN_TRUCK_TYPE || it.value == AppConstants.VIA_POINT_NOT_ADDED) {
                it.primaryCta = ReasonCTA(it.value, getString(R.string.od_modify_booking))
                it.secondaryCta = ReasonCTA(it.value, getString(R.string.od_cancel_booking))
            } else {
                // Every other reason gets a single primary CTA, and its secondaryCta is left as it
                // was.
                it.primaryCta = ReasonCTA(it.value, getString(R.string.submit_and_cancel))
            }
        }
    }

    private fun setupRecycler() {
        adapter = CancelReasonAdapter(reason, object : ItemCallback<CancellationReasons> {
            override fun onItemChanged(item: CancellationReasons?, position: Int, subPosition: Int) {
                // Show the selected reason and its alert
                item?.let { r ->
                    mBinding.setCancellationReasons(r)
                    // The alert row is hidden when the reason has no note.
                    mBinding.tvAlert.visibility  = if (r.note != null) View.VISIBLE else View.GONE
                    mBinding.tvAlert.text = r.note
                }

                // Enable submit only when both reason and sub reason are selected
                val isReasonValid = adapter?.getSelectedPair()?.first?.isSelected == true
                // Both halves of the adapter's selected pair must be flagged selected, so a reason
                // without a chosen sub reason keeps the button disabled at 0.4 alpha.
                val isSubReasonValid = isReasonValid && adapter?.getSelectedPair()?.second?.isSelected == true

                if (isReasonValid && isSubReasonValid) {
                    mBinding.btnPrimary.alpha = 1.0f
                    mBinding.btnPrimary.isEnabled = true
                    EventTracker.trackNotice(demandId.toString(), mTripState)
                } else {
                    mBinding.btnPrimary.alpha = 0.4f
                    mBinding.btnPrimary.isEnabled = false
                    EventTracker.trackNotice(demandId.toString(), mTripState)
                }
            }
        })
        mBinding.rvReasons.adapter = adapter
        mBinding.rvReasons.itemAnimator = null // disables item animation
    }

    private fun setupClickListeners() {
        mBinding.crossBtn.setSafeOnClickListener {
            EventTracker.trackCancelSheetClose(demandId.toString(), mTripState)
            dismissAllowingStateLoss()
            mListener?.hideProgress()
        }

        mBinding.btnPrimary.setSafeOnClickListener {
            // Current selected reason from adapter
            val currentSelection = adapter?.getSelectedPair() ?: return@setSafeOnClickListener
            val selectedReason = currentSelection.first

            val action = selectedReason?.primaryCta?.action
            // Reasons given the modify/cancel CTAs are passed back through showError with their
            // action, and they skip the remark check in handleSubmit.
            if (action == AppConstants.CHANGE_IN_TRUCK_TYPE || action == AppConstants.VIA_POINT_NOT_ADDED) {
                mListener?.showError(selectedReason?.primaryCta?.action)
                EventTracker.trackCancelDemand(demandId.toString(), selectedReason?.value ?: "", mTripState)
                dismissAllowingStateLoss()
                return@setSafeOnClickListener
            }

            handleSubmit(currentSelection)
        }

        mBinding.btnSecondary.setSafeOnClickListener {
            // Only for secondary CTA
            val selection = adapter?.getSelectedPair() ?: return@setSafeOnClickListener
            dismissAllowingStateLoss()
            mListener?.showReasons(selection)
        }
    }

    private fun handleSubmit(selection: Pair<CancellationReasons?, CancellationSubReasons?>) {
        // A remark blocks submission when it is present, not marked optional (a null isOptional
        // counts as required) and empty; e.g. remark value "" with isOptional false shows the
        // toast and the sheet stays open.
        if (selection.first?.remark != null && (selection.first?.remark?.isOptional == true).not() && TextUtils.isEmpty(
                selection.first?.remark?.value
            )
        ) {
            mListener?.showToast(getString(R.string.please_fill_the_field))
            return
        }
        dismissAllowingStateLoss()
        mListener?.showReasons(selection)
    }

    companion object {
        fun newInstance(
            list: ArrayList<CancellationReasons>?,
            demandId: Long,
            tripState: String?,
            listener: CancellationView
        ) = CancelReasonDialog().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(DEMAND_CANCELLATION_REASON, list)
                putLong(DEMAND_ID, demandId)
                putString(AppConstants.TRIP_STATE, tripState)
            }
            mListener = listener
        }

        /**
         * Bundle keys, created on first access.
         */
        val DEMAND_ID by lazy { "demand_id" }
        val DEMAND_CANCELLATION_REASON by lazy { "demand_cancellation_reason" }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = CancelReasonBinding.inflate(inflater, container, false)
        mBinding.rvReasons.layoutManager = LinearLayoutManager(context)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.executePendingBindings()
        // readArguments must run before applyReasonCtas and setupRecycler, which both read the
        // reason list it fills.
        readArguments()
        applyReasonCtas()
        setupRecycler()
        setupClickListeners()
        EventTracker.trackFeedback(demandId.toString(), mTripState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
        // Not cancelable, so a back press does not close the sheet; the cross button and the
        // action buttons dismiss it.
        dialog?.setCancelable(false)
    }
}
