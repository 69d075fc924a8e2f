/*
 * Shows the loading addresses from AddressBookVM in a list with a count header and an add button,
 * and offers edit and delete on each row. initData shows a loader and requests the data. The
 * observer set in initView hands each result to onAddressesLoaded, which rebuilds the adapter on
 * success or shows a message, then hides the loader. Adding and editing go through one result
 * launcher, and an OK result refetches. Unlike the delete path in the consignee screen, any delete
 * result triggers a refetch, whatever its status.
 */
package address.demand

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.keys.Resource
import analytics.keys.Resource.Status2 as Status
import app.addressbook.AddressBookVM
import app.base3.BaseBindingFragment
import app.callback2.ItemCallback
import app.databinding2.ListWithHeaderBinding
import app.di.ApplicationComponentAccess
import app.navigation3.ActivityViewModels
import app.navigation3.WeQuoteActivityComponent
import app.perf.PerformanceTracer
import address.book.AddressListAdapter
import base.BaseActivity
import clicks.setSafeOnClickListener
import com.tortetec.webase.AppUtils
import com.tortetec.webase.pagePerformance.PageEnum
import com.tortetec.wequote.R
import com.tortetec.wequote.feature.addressBook.bean.Addresses
import com.tortetec.wequote.feature.addressBook.ui.activity.ActivityAddAddress
import com.tortetec.wequote.feature.addressBook.ui.activity.ActivityAddressBook
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartActivityContract
import com.tortetec.consigner.BR
import app.address3.AddressBookResponse

class LoadingAddressFragment : BaseBindingFragment<ListWithHeaderBinding, AddressBookVM>() {
    private lateinit var addressAdapter: AddressListAdapter
    /**
     * Created during construction because the Activity Result API only accepts registration before
     * the fragment reaches the created state.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityContract()) {
            onAddAddressResult(it)
        }


    override fun prepare() {
        // Injects dependencies from the hosting activity. A missing activity, or one that is not a
        // BaseActivity, gives null to the matching builder setter.
        WeQuoteActivityComponent.builder()
            .setBaseApplicationComponent(activity?.applicationContext?.let { ApplicationComponentAccess.getApplicationComponent(it) })
            .setWeQuoteActivityModule((activity as? BaseActivity<*, *>)?.let { ActivityViewModels(it) })
            .build()
            .inject(this)
    }

    override fun provideLayoutId() = R.layout.fragment_loading_address

    override fun getVariableId() = BR.address

    override fun initView() {
        viewModel.observeLoadingAddressData.observe(this, ::onAddressesLoaded)
        // The status is not checked here, so a failed delete also refetches and shows no error
        // message of its own.
        viewModel.observeDeleteAddressData.observe(this) {
            viewModel.getLoadingAddressData()
        }
    }

    override fun initData(view: View) {
        showLoader()
        viewModel.getLoadingAddressData()
        binding.includedLayout.btnContactToRefer.apply {
            text = getString(R.string.qu_title_add_new_address)
            background.setTint(ContextCompat.getColor(binding.root.context, R.color.black))
            setSafeOnClickListener {
                context?.let {
                    PerformanceTracer.startTraceIfAbsent(PageEnum.ADD_ADDRESS_BOOK.value)
                    // Marked as a new loading address; the edit path instead reuses a list item
                    // with isEditFlow set true.
                    val item = Addresses(isEditFlow = false, addressType = "LOADING")
                    getAddressLauncher().launch(ActivityAddAddress.newIntent(it, item))
                }
            }
        }
    }

    private fun onAddressesLoaded(resource: Resource<AddressBookResponse>?) {
        // A null resource or any status other than SUCCESS lands in the error branch, with the
        // resource's message or the generic one.
        when (resource?.status) {
            Status.SUCCESS -> {
                setupAddressList(resource?.data?.addressList)
            }

            else -> {
                showProgressMessage(
                    resource?.message ?: AppUtils.resolveString(R.string.com_some_error_occured)
                )
            }
        }
        // Called on both paths, so the loader never stays up after a response.
        hideLoader()
    }

    // Reload the list once an address was added or edited
    private fun onAddAddressResult(result: ActivityResult) {
        // Only RESULT_OK refetches; a cancelled add or edit leaves the current list in place.
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.getLoadingAddressData()
        }
    }

    private fun setupAddressList(addressList: ArrayList<Addresses>?) {
        // Replaces the adapter on every successful load. Taps whose view id matches neither
        // LOADING_EDIT nor LOADING_DELETE do nothing.
        addressAdapter = AddressListAdapter("LOADING", addressList as ArrayList<Addresses?>?, object : ItemCallback<Addresses?> {
            override fun onItemChanged(item: Addresses?, position: Int, viewId: Int) {
                if (viewId == ActivityAddressBook.LOADING_EDIT) {
                    PerformanceTracer.startTraceIfAbsent(PageEnum.ADD_ADDRESS_BOOK.value)
                    // These fields are set on the list's own object before the intent is built,
                    // even if the launch is then skipped for lack of a context.
                    item?.isEditFlow = true
                    item?.addressType = "LOADING"
                    // With no context the tap is skipped.
                    context?.let { getAddressLauncher().launch(ActivityAddAddress.newIntent(it, item)) }
                } else if (viewId == ActivityAddressBook.LOADING_DELETE) {
                    context?.let {
                        // The dialog only asks for confirmation; the outcome returns through
                        // observeDeleteAddressData, which reloads the list.
                        viewModel.showDeleteDialog(it, item?.id)
                    }
                }
            }
        })
        // Fills the header count from the list size, so five addresses show 5; with a null list an
        // empty string is formatted in.
        binding.textView.text =
            String.format(getString(R.string.qu_address_count, addressList?.size ?: ""))
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@LoadingAddressFragment.context)
            // Tells RecyclerView that adapter changes do not resize the view itself, so it can
            // skip a layout pass.
            setHasFixedSize(true)
            adapter = addressAdapter
        }
    }

    fun getAddressLauncher(): ActivityResultLauncher<Intent> {
        return resultLauncher;
    }

    companion object {
        /**
         * Passes an empty Bundle as arguments; this class reads nothing from it.
         */
        fun newInstance(): LoadingAddressFragment {
            val fragment = LoadingAddressFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }
}
