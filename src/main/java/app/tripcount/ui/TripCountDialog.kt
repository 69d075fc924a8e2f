/*
 * Bottom-sheet dialog that lists a TripChoice's TripCount options and reports the user's choice to
 * an ItemSelectionListener. onViewCreated reads the arguments, records which option was already
 * selected, wires the buttons and builds the adapter. The adapter calls back onTripCountSelected,
 * which tracks the chosen TripCount and enables or dims submit. Submit and close both end in
 * submitSelection, which notifies the listener and dismisses; close first restores the selection
 * recorded on opening.
 */
package app.tripcount.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.keys.AppConstants
import app.ui2.BaseBottomSheetFragment
import clicks.setSafeOnClickListener
import com.tortetec.login.bean.TripChoice
import com.tortetec.login.bean.TripCount
import com.tortetec.welogin.R
import ui.adapter.TripCountAdapter
import ui.binding.TripCountBinding
import app.login2.LoginNavigation
import ixvoria.ItemSelectionListener
import ixvoria.TripCountListener

class TripCountDialog : BaseBottomSheetFragment(), TripCountListener {

    private lateinit var mBinding: TripCountBinding
    /**
     * Set only by newInstance and not kept in arguments, so it is null on a fragment the system
     * recreates.
     */
    private var mListener: ItemSelectionListener? = null
    private var mTripChoice: TripChoice? = null
    private var mTripCount: TripCount? = null
    private var tripCountAdapter: TripCountAdapter? = null
    private var isSubmitted = false
    /**
     * Index of the last option flagged selected when the arguments were read; null if none was.
     */
    private var mSelectedIndex: Int? = null

    companion object {
        fun newInstance(
            tripChoice: TripChoice?,
            pListener: ItemSelectionListener?,
            isSubmitted: Boolean?
        ): TripCountDialog {
            val fragment = TripCountDialog()
            val bundle = Bundle()
            fragment.mListener = pListener
            bundle.putParcelable(AppConstants.READER.tripChoice, tripChoice)
            bundle.putBoolean(AppConstants.READER.tripCountSelected, isSubmitted ?: false)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = TripCountBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        LoginNavigation.onProfileSubmitted()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.executePendingBindings()
        lockDialog()
        readArguments()
        bindClickListeners()
        // Runs after readArguments because the adapter is built from mTripChoice's tripCount list.
        setupAdapter()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
    }

    private fun readArguments() {
        arguments?.let {
            mTripChoice = it.getParcelable(AppConstants.READER.tripChoice)
            isSubmitted = it.getBoolean(AppConstants.READER.tripCountSelected)
        }
        mTripChoice?.tripCount?.forEachIndexed { index, data ->
            if (data.isSelected == true) {
                mSelectedIndex = index
            }
        }
    }

    private fun bindClickListeners() {
        mBinding.btnSubmit.setSafeOnClickListener {
            LoginNavigation.onProfileSaved()
            // Only this path sets isSubmitted to true before notifying; closing passes the value
            // read from arguments.
            isSubmitted = true
            submitSelection()
        }
        mBinding.crossBtn.setSafeOnClickListener {
            LoginNavigation.onProfileCompleted()
            // Restore the selection that was active when the dialog opened
            mTripChoice?.tripCount?.forEach {
                it.isSelected = false
            }
            // Example: if option 2 was selected on opening and the user tapped option 4, all flags
            // are cleared, option 2 is reselected and becomes mTripCount.
            mSelectedIndex?.let {
                mTripChoice?.tripCount?.get(it)?.isSelected = true
                mTripCount = mTripChoice?.tripCount?.get(it)
            }
            submitSelection()
        }
    }

    private fun submitSelection() {
        mListener?.onTripCountSubmitted(mTripChoice, mTripCount, isSubmitted)
        // Lets the dismissal go through even after the fragment's state has been saved.
        dismissAllowingStateLoss()
    }

    private fun setupAdapter() {
        tripCountAdapter = TripCountAdapter(mTripChoice?.tripCount, this)
        mBinding.recyclerView.adapter = tripCountAdapter
    }

    private fun updateSubmitState(isSelected: Boolean?) {
        isSelected?.let {
            if (it) {
                mBinding.btnSubmit.alpha = 1F
                mBinding.btnSubmit.isEnabled = true
            } else {
                mBinding.btnSubmit.alpha = 0.4F
                mBinding.btnSubmit.isEnabled = false
            }
        }
    }

    override fun onTripCountSelected(pTrip: TripCount?, pPosition: Int) {
        // A deselection disables submit but keeps the previous mTripCount.
        if (pTrip?.isSelected == true) {
            mTripCount = pTrip
            updateSubmitState(true)
        } else {
            updateSubmitState(false)
        }
    }
}
