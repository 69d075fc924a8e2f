/*
 * Shows a confirmation bottom sheet bound to a CancellationResponse and closes it automatically
 * after three seconds, telling the listener to show loading as it does. The sheet cannot be closed
 * by touching outside, by a back press or by dragging, so the timer is the way it closes.
 * onViewCreated locks the dialog, reads the arguments into the binding and then starts the timer,
 * and onDestroy cancels the timer.
 */
package cancellation.dialog

import analytics.keys.AppConstants
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import app.databinding2.CancelConfirmBinding
import app.ui2.BaseBottomSheetFragment
import cancellation.CancellationSubReasonView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tortetec.wequote.R
import com.tortetec.wequote.feature.cancellation.bean.CancellationResponse

class CancelledDialogFragment : BaseBottomSheetFragment() {

    private lateinit var mBinding: CancelConfirmBinding

    private var cancellationResponse: CancellationResponse? = null
    private var demandId: Long? = null
    private var onCancellationListener: CancellationSubReasonView? = null
    private var countDownTimer: CountDownTimer? = null
    private fun startAutoDismissTimer() {
        if (countDownTimer == null) {
            // Finishes once after 3000 ms; the ticks every 1000 ms do nothing.
            countDownTimer = object : CountDownTimer(3000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    // The listener is notified before the sheet is dismissed.
                    onCancellationListener?.showLoading()
                    dismissAllowingStateLoss()
                }
            }.start()
        } else {
            // A timer created earlier is restarted from the full 3000 ms rather than replaced.
            countDownTimer?.start()
        }
    }
    private fun readArguments() {
        arguments?.let {
            cancellationResponse =
            BundleCompat.getParcelable(it, AppConstants.DEMAND_CANCELLATION_INFO, CancellationResponse::class.java)
            // Defaults to 0 when the key is absent.
            demandId = it.getLong(AppConstants.DEMAND_ID_KEY)
        }
        // This needs mBinding, so readArguments can only run after onCreateView.
        mBinding.setCancellationResponse(cancellationResponse)
    }

    private fun configureDialog() {
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        (dialog as? BottomSheetDialog)?.behavior?.setDraggable(false)
    }


    companion object {
        fun newInstance(
            response: CancellationResponse?,
            demandId: Long,
            listener: CancellationSubReasonView
        ) : CancelledDialogFragment {
            return CancelledDialogFragment().apply {
                arguments = Bundle().apply {
                    response?.let {
                        this.putParcelable(AppConstants.DEMAND_CANCELLATION_INFO, response)
                    }
                    this.putLong(AppConstants.DEMAND_ID_KEY, demandId)
                }
                onCancellationListener = listener;
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = CancelConfirmBinding.inflate(inflater, container, false)

        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onFinish from calling the listener or dismissing after the fragment is
        // destroyed.
        countDownTimer?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureDialog()
        mBinding.executePendingBindings()

        readArguments()
        startAutoDismissTimer()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
    }
}
