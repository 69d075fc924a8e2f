/*
 * Shows a bottom sheet that asks the user to confirm the cancellation of one demand and reports
 * the answer to a CancellationSubReasonView. newInstance puts the chosen reason, demand id and
 * state into the arguments and sets the listener directly on the new instance. When that listener
 * is missing, onViewCreated takes it from the parent fragment or the activity, then reads the
 * arguments, binds the reason and wires the buttons. Each button logs a DemandEventTracker flag
 * before the sheet dismisses itself.
 */
package cancellation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.BundleCompat
import analytics.keys.AppConstants
import app.analytics5.AppStrings
import app.databinding2.DemandCancellationSheetBinding as CancellationConfirmBinding
import app.events.DemandEventTracker
import app.ui2.BaseBottomSheetFragment
import cancellation.CancellationSubReasonView
import clicks.setSafeOnClickListener
import com.tortetec.wequote.R
import com.tortetec.wequote.feature.cancellation.bean.CancellationReasons

class CancellationConfirmDialog : BaseBottomSheetFragment() {

    /**
     * Assigned in onCreateView, and used only from onViewCreated and the click handlers, which
     * both run after that.
     */
    private lateinit var mBinding: CancellationConfirmBinding
    private var selectedReason: CancellationReasons? = null
    /**
     * This is lateinit because newInstance sets it directly rather than through the bundle. A
     * sheet recreated by the system therefore starts without it, and onViewCreated must fill it in
     * before any click handler can use it.
     */
    private lateinit var onCancellationListener: CancellationSubReasonView
    private var mDemandId: Long? = null
    private var mTripState: String? = null

    companion object {

        fun newInstance(
            demandId: Long?,
            reasons: CancellationReasons?,
            onCancellationListener: CancellationSubReasonView,
            tripState: String?
        ): CancellationConfirmDialog {
            val fragment =
                CancellationConfirmDialog()
            val args = Bundle()
            args.putParcelable(AppConstants.SELECTED_REASON, reasons)
            // A null id is stored as 0, so readArguments reads back 0 and mDemandId is never null
            // once it has been read.
            args.putLong(AppConstants.DEMAND_ID, demandId?: 0)
            args.putString(AppConstants.STATE, tripState)

            fragment.onCancellationListener = onCancellationListener
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val mView = CancellationConfirmBinding.inflate(inflater, container, false)
        mBinding = mView
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The parent fragment is tried first, then the activity. If neither implements the
        // interface, the sheet closes at once rather than showing buttons whose handlers would
        // reach an uninitialised listener.
        if (!::onCancellationListener.isInitialized) {
            val host = (parentFragment as? CancellationSubReasonView)
                ?: (activity as? CancellationSubReasonView)
            if (host == null) {
                dismissAllowingStateLoss()
                return
            }
            onCancellationListener = host
        }
        mBinding.executePendingBindings()
        readArguments()
        // The reason must be read from the arguments before this binding, or the layout would bind
        // null.
        mBinding.setCancellationReasons(selectedReason)
        setupClickListeners()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val wlp: WindowManager.LayoutParams? =
            dialog?.window?.attributes
        // Runs after the dialog window exists. The null-safe chain leaves this with no effect when
        // the fragment shows no dialog.
        wlp?.windowAnimations = R.style.DialogAnimation
    }

    private fun readArguments() {
        if (arguments != null) {
            selectedReason = BundleCompat.getParcelable(
                requireArguments(),
                AppConstants.SELECTED_REASON,
                CancellationReasons::class.java
            )
            mDemandId =
                requireArguments().getLong(AppConstants.DEMAND_ID)
            mTripState = requireArguments().getString(AppConstants.STATE)
            // The impression event passes true as the fourth argument, while both button events
            // below pass false.
            DemandEventTracker.trackDemandFlag(AppStrings.finalCancelBottomSheet, mDemandId?.toString(), selectedReason?.value, true, mTripState)
        }
    }

    private fun setupClickListeners() {
        mBinding.crossBtn.setSafeOnClickListener {
            dismissAllowingStateLoss()
        }

        mBinding.btnNegative.setSafeOnClickListener {
            // "No" hands control back through onRetry, while "Yes" calls hideLoading instead. Both
            // then dismiss with state loss allowed, so a click that arrives after the state is
            // saved does not throw.
            onCancellationListener.onRetry()
            DemandEventTracker.trackDemandFlag(AppStrings.cancelNo, mDemandId?.toString(), selectedReason?.value, false, mTripState)
            dismissAllowingStateLoss()
        }

        mBinding.btnPositive.setSafeOnClickListener {
            onCancellationListener.hideLoading()
            DemandEventTracker.trackDemandFlag(AppStrings.cancelYes, mDemandId?.toString(), selectedReason?.value, false, mTripState)
            dismissAllowingStateLoss()
        }
    }
}
