/*
 * Shows a bottom sheet that lists a policy widget's charges and reports the user's choice back to
 * a CancellationTypeListener. newInstance puts the demand id, state, widget and enum into the
 * arguments but sets the listener straight on the instance. onViewCreated reads those arguments
 * first and only then starts the countdown, fills the charge rows, wires the clicks and styles the
 * sticky button, because each of those steps depends on the fields. The widget's ctaAction picks
 * the flow: ACTION_ZERO adds a ten-second auto-dismiss and calls onTypeSelected, while ACTION_ONE
 * makes the button a cancel that calls onTypeDeselected.
 */
package cancellation.dialog

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import app.databinding2.ExpenseItemBinding
import app.databinding2.FragmentCancellationBinding
import app.galratro.GalraTro
import app.query.EventTracker
import app.ui2.BaseBottomSheetFragment
import analytics.keys.AppConstants
import cancellation.CancellationTypeListener
import clicks.setSafeOnClickListener
import com.tortetec.wequote.R
import com.tortetec.wequote.feature.cancellation.eNum.CancellationEnum
import com.tortetec.wequote.feature.ndc.bean.PolicyWidget
import uikit.StatusViewHelper

class CancellationDialog : BaseBottomSheetFragment() {

    private lateinit var mBinding: FragmentCancellationBinding
    private var mDemandId: Long? = null
    private var mPolicyWidget: PolicyWidget? = null
    private var mCancellationEnum: CancellationEnum? = null
    /**
     * Kept only as a field and not in the arguments, so a fragment the system recreates has a null
     * listener and the ?. calls become no-ops.
     */
    private var mListener: CancellationTypeListener? = null
    /**
     * Created lazily in startCountdown and cancelled in onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null
    private var mState: String? = null

    companion object {

        /**
         * Arguments key for the cancellation enum, used by both newInstance and readArguments.
         */
        val CANCELLATION_ENUM : String by lazy { "cancellation_enum" }

        fun newInstance(
            demandId: Long?,
            widget: PolicyWidget?,
            ce : CancellationEnum? = null,
            listener: CancellationTypeListener,
            state: String?
        ): CancellationDialog {
            val fragment = CancellationDialog()
            val args = Bundle()

            fragment.apply {
                mListener = listener
                // A null demandId is stored as 0L, so readArguments sees 0 rather than null.
                args.putLong(
                    AppConstants.DEMAND_ID,
                    demandId ?: 0L
                )
                args.putString(AppConstants.STATE, state)
                args.putParcelable(AppConstants.POLICIES_DATA, widget)
                // The enum goes into the Bundle as a Parcelable and comes back out in
                // readArguments.
                args.putParcelable(CANCELLATION_ENUM, ce)
            }

            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentCancellationBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onFinish from calling the listener and dismissing after the fragment is
        // gone.
        countDownTimer?.cancel()
    }

    override fun onPause() {
        super.onPause()
        // The sheet does not survive being backgrounded, so each pause ends the dialog.
        dismissAllowingStateLoss()
    }

    override fun onResume() {
        super.onResume()

        // Any ctaAction other than ACTION_ZERO, including a null widget, is tracked as checkout.
        if (mPolicyWidget?.ctaAction == AppConstants.ACTION_ZERO){
            EventTracker.trackVehicleAlt(
                vehicleRequestId = mDemandId,
                booking_type = mState
            )
        } else {
            EventTracker.trackCheckout(
                vehicleRequestId = mDemandId,
                booking_type = mState
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This flushes bindings before the widget is set; setPolicyWidget runs later, in
        // populateCharges.
        mBinding.executePendingBindings()
        readArguments()
        startCountdown()
        populateCharges()
        setupClickListeners()
        updateStickyButton()
    }

    private fun readArguments() {
        arguments?.let {
            // getLong returns 0 when the key is absent.
            mDemandId = it.getLong(AppConstants.DEMAND_ID)
            mPolicyWidget = BundleCompat.getParcelable(
                it, AppConstants.POLICIES_DATA, PolicyWidget::class.java
            )
            // The as? cast leaves the field null if the stored value is not a CancellationEnum.
            mCancellationEnum = BundleCompat.getParcelable(
                it, CANCELLATION_ENUM, CancellationEnum::class.java
            ) as? CancellationEnum
            mState = it.getString(AppConstants.STATE)
        }
    }

    private fun createInfoRow(label: String?, value: String?): View {
        // With a null parent the attach flag has no effect, so the row stays detached until
        // populateCharges adds it. Both texts are parsed as HTML.
        return ExpenseItemBinding.inflate(LayoutInflater.from(context), null, true).apply {
            labelText.text = StatusViewHelper.fromHtml(label)
            valueText.text = StatusViewHelper.fromHtml(value)
        }.root
    }

    // Auto-dismisses after ten seconds, notifying the listener
    private fun startCountdown() {
        // Runs only for ACTION_ZERO, as 10000 ms with 1000 ms ticks. onTick is empty, so nothing
        // updates each second. If the timer already exists, start() runs it again from the full
        // ten seconds.
        if (mPolicyWidget?.ctaAction == AppConstants.ACTION_ZERO){
            if (countDownTimer == null){
                countDownTimer = object : CountDownTimer(
                    10000L, 1000
                ) {
                    override fun onTick(millisUntilFinished: Long) {

                    }

                    override fun onFinish() {
                        // Ends the same way as tapping the cross or the OK button in this flow.
                        mListener?.onTypeSelected(mCancellationEnum)
                        dismissAllowingStateLoss()
                    }
                }
                countDownTimer?.start()
            } else {
                countDownTimer?.start()
            }
        }
    }

    private fun updateStickyButton() {
        mBinding.stickyBtn.apply {
            // For any other ctaAction, or a null widget, the button keeps the style from its
            // layout.
            when (mPolicyWidget?.ctaAction) {
                AppConstants.ACTION_ZERO -> {

                    btnContactToRefer.apply {
                        text = getString(R.string.okay)
                        setStrokeColorResource(R.color.color_black_primary)
                        strokeWidth = resources.getDimensionPixelSize(R.dimen._1wdp)
                        backgroundTintList = ContextCompat.getColorStateList(context, R.color.color_black_primary)
                        setTextColor(ContextCompat.getColor(context, R.color.color_ffffff))
                    }

                }

                // A white button with a red outline and red text, for the cancel action.
                AppConstants.ACTION_ONE -> {
                    btnContactToRefer.apply {
                        text = getString(R.string.od_cancel_booking)
                        setStrokeColorResource(R.color.dark_red)
                        strokeWidth = resources.getDimensionPixelSize(R.dimen._1wdp)
                        backgroundTintList = ContextCompat.getColorStateList(context, R.color.color_ffffff)
                        setTextColor(ContextCompat.getColor(context, R.color.dark_red))
                    }
                }
            }
        }
    }

    private fun setupClickListeners() {
        mBinding.crossBtn.setSafeOnClickListener {
            // Only the tracked event depends on ctaAction; the cross always reports
            // onTypeSelected.
            if (mPolicyWidget?.ctaAction == AppConstants.ACTION_ZERO){
                EventTracker.trackVehicle(
                    vehicleRequestId = mDemandId,
                    booking_type = mState
                )
            } else {
                EventTracker.trackDone(
                    vehicleRequestId = mDemandId,
                    booking_type = mState
                )
            }

            mListener?.onTypeSelected(mCancellationEnum)
            dismissAllowingStateLoss()
        }
        mBinding.stickyBtn.btnContactToRefer.setSafeOnClickListener {
            // For a ctaAction that matches neither branch, a tap does nothing and the dialog stays
            // open.
            when (mPolicyWidget?.ctaAction) {
                AppConstants.ACTION_ZERO -> {
                    EventTracker.trackVehicle(
                        vehicleRequestId = mDemandId,
                        booking_type = mState
                    )
                    mListener?.onTypeSelected(mCancellationEnum)
                    dismissAllowingStateLoss()
                }

                AppConstants.ACTION_ONE -> {

                    EventTracker.trackLoad(
                        vehicleRequestId = mDemandId,
                        booking_type = mState
                    )

                    // This is the only path that reports onTypeDeselected.
                    mListener?.onTypeDeselected(mCancellationEnum)
                    dismissAllowingStateLoss()
                }
            }
        }

    }

    private fun populateCharges() {
        GalraTro.apply {
            mBinding.viewItemList.applyDrawableStyle(
                right = 3,
                color = R.color.color_grey_ternary
            )
        }
        mBinding.setPolicyWidget(mPolicyWidget)
        // Adds one row per charge entry, with the key as label and the value as value. A null map
        // adds no rows.
        mPolicyWidget?.charges?.forEach {
            mBinding.chargesContainer.addView(
                createInfoRow(
                    it.key,
                    it.value
                )
            )
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Set here because the dialog object exists by this point. setCancelable(false) blocks
        // back press and outside taps, so the sheet closes only through the cross, the button, the
        // timer or a pause.
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog?.setCancelable(false)
    }
}
