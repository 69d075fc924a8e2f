/*
 * Shows a bottom sheet with a demand's editable charges. newInstance stores the demand id, state,
 * edit type and a parcelable EditChargesResponse in the arguments, and keeps the listener in a
 * field. onCreateView inflates the binding first. onViewCreated then copies the arguments into
 * fields and binds the charges before it wires the clicks. loadArguments uses mBinding, so this
 * order must hold. Close reports an event and dismisses. Submit also calls onConfirmClicked, and
 * the note text opens the response's subUrl. onResume reads fields that were filled during
 * onViewCreated.
 */
package demand.charges

import analytics.keys.AppConstants
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding2.DemandEditBottomSheetBinding
import app.query.EventTracker
import app.ui2.BaseBottomSheetFragment
import androidx.core.os.BundleCompat
import clicks.setSafeOnClickListener
import com.tortetec.webase.R
import com.tortetec.wequote.feature.demandEdit.bean.EditChargesResponse
import listeners.VehicleSelectionListener
import uikit.StatusViewHelper
import com.tortetec.webase.AppUtils

class ChargesEditDialog : BaseBottomSheetFragment() {

    private var mCharges: EditChargesResponse? = null
    private var mDemandId: Long? = null
    private var mState: String? = null
    private var mEditType: String? = null

    private lateinit var mBinding: DemandEditBottomSheetBinding
    private var mListener: VehicleSelectionListener? = null

    companion object {
        /**
         * Key used both to store the charges parcelable in newInstance and to read it back in
         * loadArguments.
         */
        val GET_CHARGES_DATA: String by lazy { "get_charges_data" }


        /**
         * The listener is kept in a field, not in the arguments, so after the fragment is
         * recreated confirm falls back to a parent fragment or activity implementing the listener.
         */
        fun newInstance(
            demandId: Long?,
            response: EditChargesResponse?,
            listener: VehicleSelectionListener,
            state: String?,
            editType: String?
        ): ChargesEditDialog {
            val vfd = ChargesEditDialog()
            val args = Bundle()
            vfd.mListener = listener
            // A null demandId is stored as 0, so after loading, mDemandId is 0 rather than null.
            args.putLong(AppConstants.DEMAND_ID, demandId ?: 0)
            args.putString(AppConstants.STATE, state)
            args.putString(AppConstants.EDIT_TYPE, editType)
            args.putParcelable(GET_CHARGES_DATA, response)
            vfd.arguments = args
            return vfd
        }
    }

    /**
     * Reads the passed arguments and binds the charges to the layout.
     */
    private fun loadArguments() {
        with(arguments) {
            if (this != null) {

                // getLong returns 0 when the key is absent, so mDemandId is never null once
                // arguments exist.
                mDemandId = getLong(AppConstants.DEMAND_ID)
                mCharges =
                    BundleCompat.getParcelable(this, GET_CHARGES_DATA, EditChargesResponse::class.java)

                mState = getString(AppConstants.STATE)
                mEditType = getString(AppConstants.EDIT_TYPE)

                mBinding.setEditCharges(mCharges)
            }
        }
    }

    private fun setupClickListeners() {
        mBinding.closeIcon.setSafeOnClickListener {
            EventTracker.trackPlaceEvent(mDemandId, mState, mEditType)
            // dismissAllowingStateLoss dismisses even after the host has saved its state, instead
            // of throwing.
            dismissAllowingStateLoss()
        }
        // The lookup tries the listener from newInstance, then the parent fragment, then the
        // activity. If none implements VehicleSelectionListener, the confirm call is skipped, but
        // the event is still sent and the sheet still closes.
        mBinding.submitButton.setSafeOnClickListener {
            (mListener ?: parentFragment as? VehicleSelectionListener
                ?: activity as? VehicleSelectionListener)?.onConfirmClicked()
            EventTracker.trackVehicleSelection(mDemandId, mState, mEditType)
            dismissAllowingStateLoss()
        }

        mBinding.noteText.setSafeOnClickListener {
            // The tap does nothing when the fragment is detached or the charges carry no subUrl.
            context?.let { mContext ->
                mCharges?.subUrl?.let { subUrl ->
                    AppUtils.openUrl(mContext, subUrl, false)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment machinery attaches the returned root
        // itself.
        mBinding = DemandEditBottomSheetBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Null state or edit type is sent as an empty string here, while the click events pass the
        // nullable values as they are.
        EventTracker.trackScreenEdit(mDemandId, mState ?: "", mEditType ?: "")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // load all passed arguments
        loadArguments()
        setupClickListeners()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The dialog animation style is set again each time view state is restored, so it also
        // holds after recreation.
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
    }

}
