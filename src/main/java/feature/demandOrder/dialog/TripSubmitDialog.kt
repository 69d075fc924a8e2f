/*
 * Shows a bottom sheet where the user either submits a GST number or asks for a bilty, or, when an
 * ErrorWidget is supplied, shows that error with a chat button instead of the options. newInstance
 * sets the listener and packs the arguments, and onAttach looks up a listener from the parent
 * fragment or activity when none was set. onViewCreated reads the arguments, wires the buttons,
 * binds the error widget and adds the GST watcher, in that order. Choosing a radio option reveals
 * the matching input and button label, and the button reports the choice to the listener, then
 * dismisses the sheet; analytics events are sent at each step.
 */
package feature.demandOrder.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import app.databinding2.GenerateBiltiSheetBinding
import app.util.CommonUtils.HELPERS
import app.query.EventTracker
import app.trip.TripActionListener
import app.ui2.BaseBottomSheetFragment
import analytics.keys.AppConstants
import clicks.SimpleTextWatcher
import clicks.setSafeOnClickListener
import com.tortetec.webase.AppUtils
import com.tortetec.wequote.R
import com.tortetec.wequote.feature.order.bean.ErrorWidget

class TripSubmitDialog : BaseBottomSheetFragment() {
    private var errorWidget: ErrorWidget? = null
    private lateinit var mBinding: GenerateBiltiSheetBinding
    private var mTripState: String? = null
    private var mDemandId: Long? = null
    private var mListener: TripActionListener? = null
    private fun readArguments() {
        arguments?.run {
            errorWidget = BundleCompat.getParcelable(this, ERROR_DATA, ErrorWidget::class.java)
            // getLong yields 0 when the key is absent, and newInstance stores 0 for a null id, so
            // mDemandId is 0 rather than null in both cases.
            mDemandId = getLong(AppConstants.DEMAND_ID)
            mTripState = getString(AppConstants.DEMAND_TRIP_STATE)
        }
    }

    private fun setupButtons() {
        mBinding.rgOptions.setOnCheckedChangeListener { group, checkedId ->
            onOptionChecked(group, checkedId)
        }
        mBinding.button.setSafeOnClickListener {
            when {
                mBinding.rbSubmitGst.isChecked -> {
                    EventTracker.trackSubmitGstClicked(mTripState, mDemandId)
                    // A GST number that fails validation returns early, so the sheet stays open
                    // and the error hint stays visible.
                    if (validateGstInput()) {
                        mListener?.onSubmitGst(mBinding.etGSTNumber.text.toString())
                    } else return@setSafeOnClickListener
                }

                mBinding.rbGetBilty.isChecked -> {
                    mListener?.onGetBilty()
                    EventTracker.trackGetBiltyClicked(mTripState, mDemandId)
                }

                else -> {
                    mListener?.onNotNow()
                    EventTracker.trackNotNowClicked(mTripState, mDemandId)
                }
            }
            // Reached after any branch that did not return early, so the sheet closes right after
            // the listener is called.
            dismissAllowingStateLoss()
        }
    }

    private fun onOptionChecked(group: RadioGroup?, checkedId: Int) {
        // Description and button start hidden until the first selection, so both are shown
        // whichever option is picked.
        mBinding.tvDescription.visibility = View.VISIBLE
        mBinding.buttonContainer.visibility = View.VISIBLE
        when (checkedId) {
            mBinding.rbSubmitGst.id -> {
                mBinding.rbSubmitGst.isChecked = true
                mBinding.rbGetBilty.isChecked = false
                mBinding.gstInputLayout.visibility = View.VISIBLE
                mBinding.button.text = getString(R.string.submit)
                mBinding.tvDescription.text =
                    getString(R.string.bilty_please_make_sure)
                EventTracker.trackGstOptionSelected(mTripState, mDemandId)
            }

            mBinding.rbGetBilty.id -> {
                mBinding.rbGetBilty.isChecked = true
                mBinding.rbSubmitGst.isChecked = false
                mBinding.gstInputLayout.visibility = View.GONE
                // Hides any earlier GST error so it does not linger once the GST input is hidden.
                mBinding.hintError.visibility = View.GONE
                mBinding.button.text = getString(R.string.bilty_get)
                mBinding.tvDescription.text =
                    getString(R.string.bilty_by_click_get)
                EventTracker.trackBiltyOptionSelected(mTripState, mDemandId)
            }
        }
    }


    private fun setupGstWatcher() {
        mBinding.etGSTNumber.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                // Validate as soon as the expected length is reached
                if (mBinding.etGSTNumber.text.toString().length == 12) {
                    // Runs only at exactly 12 characters, so typing a 13th character does not
                    // validate again until the button is pressed.
                    validateGstInput()
                }
            }
        })
    }

    private fun bindErrorWidget() {
        errorWidget?.run {
            // Hides the radio options and replaces the title, description, icon and button label
            // with the error content.
            mBinding.groupOptions.isVisible = false
            mBinding.tvDescription.text = errorWidget?.description
            // A null description leaves the description view hidden instead of blank.
            mBinding.tvDescription.isVisible = errorWidget?.description != null
            mBinding.tvTitle.text = errorWidget?.heading
            AppUtils.loadImageFromBase(mBinding.ivIcon, errorWidget?.icon)
            mBinding.button.text = resources.getString(R.string.chat_with_us)
            mBinding.buttonContainer.isVisible = true
        }
    }

    private fun validateGstInput(): Boolean {
        // Any input of 12 or more characters passes: 11 characters shows the error and returns
        // false, while 15 hides it, closes the keyboard and returns true.
        return if (mBinding.etGSTNumber.text.toString().length < 12) {
            AppUtils.showFieldError(mBinding.hintError, mBinding.etGSTNumber)
            false
        } else {
            AppUtils.hideFieldError(mBinding.hintError, mBinding.etGSTNumber)
            HELPERS.hideKeyboard(mBinding.etGSTNumber.context, mBinding.etGSTNumber)
            true
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Keeps a listener set by newInstance; a fragment recreated by the system has none, so the
        // parent fragment is tried first, then the activity, and if neither implements
        // TripActionListener every listener call is skipped.
        if (mListener == null) {
            mListener = parentFragment as? TripActionListener ?: context as? TripActionListener
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = GenerateBiltiSheetBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // The view event depends on whether the sheet opened in error mode.
        if (errorWidget != null)
            EventTracker.trackErrorDialogViewed(mTripState, mDemandId)
        else
            EventTracker.trackDialogViewed(mTripState, mDemandId)


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come first because bindErrorWidget and the tracking calls read the fields it fills.
        readArguments()
        setupButtons()
        bindErrorWidget()
        setupGstWatcher()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Applies the window animation style each time the view state is restored.
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
    }

    companion object {
        private val ERROR_DATA by lazy { "error_widget" }

        fun newInstance(
            demandId: Long?,
            trip: String?,
            listener: TripActionListener,
            errorWidget: ErrorWidget? = null
        ): TripSubmitDialog {
            val fragment = TripSubmitDialog()

            val args = Bundle().apply {
                // The listener is set on the fragment object, not stored in the bundle; a
                // fragment recreated by the system after a configuration change takes it from its
                // host in onAttach.
                fragment.mListener = listener
                // A null errorWidget is stored as null, so readArguments leaves errorWidget null
                // and the option layout is shown.
                putParcelable(ERROR_DATA, errorWidget)
                putString(AppConstants.DEMAND_TRIP_STATE, trip)
                putLong(AppConstants.DEMAND_ID, demandId ?: 0L)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
