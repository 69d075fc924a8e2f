/*
 * Shows a list of billing accounts in a vertical layout and checks the GST numbers typed into
 * them. setBillingAccounts builds the adapter, and that adapter reports row edits back through the
 * TextValueCallback methods. onValueChanged fetches GST info on a background coroutine and posts
 * it to mGstDetailsResponse. The observer on that value writes the result into the row at
 * selectedItemPosition. getSelectedBillingAccount returns the checked account and copies the
 * user-entered GST values into it when it has no GST number.
 */
package com.tortetec.wecommon.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.keys.RetrofitProvider
import analytics.keys.Resource
import app.binding.ViewBillingAccountsBinding
import app.callback2.TextValueCallback
import app.contact.BillingAccountsAdapter
import app.ui.ApiResultUtil
import app.util.AppUtils
import clicks.setSafeOnClickListener
import com.tortetec.webase.utils.UserFlowType
import com.tortetec.wecommon.network.BaseNetworkInterface
import com.tortetec.wecommon.response.GstInfo
import com.tortetec.wecommon.response.model.BillingAccounts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.ArrayList

class ViewBillingAccounts(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs),
    TextValueCallback<BillingAccounts> {

    /**
     * The binding is inflated without a parent and attached in setupView, so its first access in
     * init creates it.
     */
    private val mBinding: ViewBillingAccountsBinding by lazy {
        ViewBillingAccountsBinding.inflate(
            LayoutInflater.from(context), null, false
        )
    }
    private var mBottomSheetInvoiceAdapter: BillingAccountsAdapter? = null
    private var mUserFlow: UserFlowType? = null
    /**
     * This is the row that GST results and validation errors are written to, and it stays -1 until
     * onValueChanged or onItemChanged sets it.
     */
    private var selectedItemPosition = -1
    /**
     * Carries each GST lookup result from the background coroutine to the observer registered in
     * setBillingAccounts, so postValue is used because the value is set off the main thread.
     */
    var mGstDetailsResponse: MutableLiveData<Resource<GstInfo>> = MutableLiveData()

    init {
        setupView()
    }

    private fun setupView() {
        orientation = VERTICAL
        addView(mBinding.root)
    }

    private fun validateAccount(account: BillingAccounts): Boolean {
        if (!account.isValidGSTNo) {
            // The error is shown on the row at selectedItemPosition, not on a row looked up from
            // the account itself.
            mBottomSheetInvoiceAdapter?.updateGstInfo(selectedItemPosition, GstInfo().apply {
                this.isValidGstNumber = false
                remark = "Please enter a valid GST no."
            })
            return false
        }
        return true
    }

    private fun setupAddGstButton(listener: AddGstListener, showAddGst: Boolean) {
        mBinding.tvAddGst.visibility = if (showAddGst) VISIBLE else GONE
        mBinding.tvAddGst.setSafeOnClickListener {
            listener.onAddGstClick()
        }
    }


    /**
     * Fetches the GST info from the API once the entered number has at least 15 characters.
     * */
    override fun onValueChanged(gst: String, position: Int) {
        // For example, a 10-character entry returns here with no request and leaves the position
        // unchanged, while a 15-character entry records the position and starts the lookup.
        if (TextUtils.isEmpty(gst) or (gst.length < 15)) return
        selectedItemPosition = position
        // The dispatcher is built with mGstDetailsResponse passed in, and each call creates a new
        // scope, so overlapping lookups each post their own result.
        CoroutineScope(ApiResultUtil.ioDispatcherWith(mGstDetailsResponse)).launch {
            try {
                mGstDetailsResponse.postValue(
                    ApiResultUtil.toApiResult(
                        RetrofitProvider.getClient3().create(BaseNetworkInterface::class.java)
                            .getGstInfo(gst)
                    )
                )
            } catch (e: Exception) {
                // Failures are only logged, so no value is posted and the row keeps its previous
                // GST info.
                AppUtils.HELPERS.logException(e)
            }
        }
    }

    override fun onItemChanged(value: BillingAccounts?, selectedPosition: Int, position: Int) {
        // Only the selected position is kept, and the account value itself is not used here.
        selectedItemPosition = selectedPosition
    }

    // An account without a GST number takes the user-entered values once they pass validation.
    fun getSelectedBillingAccount(): BillingAccounts? {
        val selectedAccount = mBottomSheetInvoiceAdapter?.findCheckedAccount()
        // An account that already has a GST number is returned unchanged, and a null result
        // (nothing checked) skips the block and returns null.
        if (selectedAccount?.gstNumber == null) {
            selectedAccount?.let {
                // A failed check leaves an error on the row and makes the method return null
                // instead of the account.
                if (validateAccount(it)) {
                    it.gstNumber = it.userGstNumber
                    it.tradeName = it.userTradeName
                } else return null
            }
        }
        return selectedAccount
    }

    fun setBillingAccounts(
        accounts: ArrayList<BillingAccounts>?,
        userContext: LifecycleOwner,
        listener: AddGstListener,
        userFlow: UserFlowType,
        showAddGst: Boolean
    ) {
        mUserFlow = userFlow
        if (accounts != null) {
            // The view is passed to the adapter as its TextValueCallback, which is how row edits
            // reach onValueChanged and onItemChanged.
            mBottomSheetInvoiceAdapter = BillingAccountsAdapter(this, accounts)
            mBinding.rvBillingAccounts.adapter = mBottomSheetInvoiceAdapter
            mBinding.rvBillingAccounts.layoutManager = LinearLayoutManager(context)

            setupAddGstButton(listener, showAddGst)
            // Any status other than success becomes an invalid GstInfo for the same row, with the
            // response message as its remark, or an empty remark when the message is null.
            mGstDetailsResponse.observe(userContext) {
                if (it.status == Resource.Status.SUCCESS) {
                    mBottomSheetInvoiceAdapter?.updateGstInfo(selectedItemPosition, it.data)
                } else {
                    mBottomSheetInvoiceAdapter?.updateGstInfo(selectedItemPosition, GstInfo().apply {
                        this.isValidGstNumber = false
                        remark = it.message ?: ""
                    })
                }
            }
        } else {
            // A null list hides the whole view and creates no adapter, so
            // getSelectedBillingAccount then returns null.
            visibility = GONE
        }
    }


    interface AddGstListener {
        fun onAddGstClick()
    }
}
