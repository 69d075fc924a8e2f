/*
 * A bottom sheet that lists the billing accounts passed in its arguments and reports the user's
 * choice through BillingAccountsListener. newInstance puts the accounts and the add-sub-GST flag
 * in the arguments bundle and keeps the listener in a field. onCreateView inflates the binding,
 * and onViewCreated then calls initViews, which fills the list and wires the confirm button.
 * Confirming with an account selected calls onBillingAccountSelected and dismisses the sheet;
 * confirming without one calls onError. The AddGst callback dismisses the sheet and calls
 * onCancelled.
 */
package app.billing.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.keys.AppConstants
import app.databinding2.BottomSheetBillingDetailsBinding
import app.ui2.BaseBottomSheetFragment
import clicks.setSafeOnClickListener
import com.tortetec.webase.utils.UserFlowType
import com.tortetec.wecommon.response.model.BillingAccounts
import com.tortetec.wecommon.view.ViewBillingAccounts
import com.tortetec.wequote.R

class BillingAccountsDialog: BaseBottomSheetFragment(), ViewBillingAccounts.AddGstListener {

    /**
     * Assigned in onCreateView, and reading it before then throws, so initViews must run only
     * after inflation; calling it from onViewCreated ensures this.
     */
    private lateinit var mBinding: BottomSheetBillingDetailsBinding
    /**
     * Held only in memory, not in the arguments bundle, so a dialog the system recreates through
     * the default constructor has null here and every listener call below does nothing.
     */
    private var mListener: BillingAccountsListener? = null

    private fun initViews() {
        // With no arguments nothing is bound and the confirm button keeps its layout defaults; a
        // missing ADD_SUB_GST key reads as false.
        arguments?.let { bundle ->
            val billingAccounts = bundle.getParcelableArrayList<BillingAccounts>(AppConstants.BILLING_ACCOUNTS)
            val addSubGst = bundle.getBoolean(AppConstants.ADD_SUB_GST)
            mBinding.billingAccounts.setBillingAccounts(billingAccounts,
                this,this, UserFlowType.CONFIRM_DEMAND_V3,addSubGst)
            mBinding.stickyBtn.btnContactToRefer.setBackgroundColor(Color.BLACK)
            mBinding.stickyBtn.btnContactToRefer.text = getString(R.string.od_confirm)
            mBinding.stickyBtn.btnContactToRefer.setSafeOnClickListener {
                if(mBinding.billingAccounts.getSelectedBillingAccount() != null) {
                    mListener?.onBillingAccountSelected(mBinding.billingAccounts.getSelectedBillingAccount())
                    dismissAllowingStateLoss()
                } else {
                    // No selection only reports the error; the sheet is not dismissed and stays
                    // open for another choice.
                    mListener?.onError(getString(R.string.od_please_select_billing_account))
                }
            }
        }
    }

    override fun onAddGstClick() {
        // Dismisses before notifying the listener; the allow-state-loss variant does not throw
        // when called after the activity has saved its state.
        dismissAllowingStateLoss()
        mListener?.onCancelled()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = BottomSheetBillingDetailsBinding.inflate(inflater,container,false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
    }

    companion object Factory {
        fun newInstance(accounts: ArrayList<BillingAccounts>?,
                        listener: BillingAccountsListener,addSubGst: Boolean?) =
            BillingAccountsDialog().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(AppConstants.BILLING_ACCOUNTS,accounts)
                    // A nullable flag becomes a plain Boolean here, so null is stored as false and
                    // true stays true.
                    putBoolean(AppConstants.ADD_SUB_GST,addSubGst == true)
                }
                this.mListener = listener
            }
    }

    interface BillingAccountsListener {
        fun onBillingAccountSelected(billingAccounts: BillingAccounts?)
        fun onError(message: String?)
        fun onCancelled()
    }

}
