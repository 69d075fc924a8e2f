/*
 * Shows the consignee addresses from AddressBookVM in a list and lets the user add, edit or delete
 * them. initData shows a loader and starts a fetch. The observer registered in initView passes the
 * result to onAddressesLoaded, which builds a new adapter and header count on success, shows a
 * message otherwise, and hides the loader either way. Adding and editing both open
 * ActivityAddAddress through one result launcher, and an OK result fetches the list again.
 * Deleting goes through the view model's dialog, and a successful delete reported on the delete
 * LiveData also fetches again.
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
import app.databinding2.ListSectionBinding as ConsigneeAddressBinding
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

class ConsigneeAddressFragment : BaseBindingFragment<ConsigneeAddressBinding, AddressBookVM>() {

    private lateinit var addressAdapter: AddressListAdapter
    /**
     * Registered in a field initializer so it exists before the fragment is created, as the
     * Activity Result API requires; registering later, for example inside a click handler, throws.
     * The add button and the edit action share this launcher.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityContract()) {
            onAddAddressResult(it)

        }

    override fun prepare() {
        // Builds the DI graph and injects this fragment. If no activity is attached, or the
        // activity is not a BaseActivity, null is passed to the matching builder setter.
        WeQuoteActivityComponent.builder()
            .setBaseApplicationComponent(activity?.applicationContext?.let { ApplicationComponentAccess.getApplicationComponent(it) })
            .setWeQuoteActivityModule((activity as? BaseActivity<*, *>)?.let { ActivityViewModels(it) })
            .build()
            .inject(this)

    }

    private fun onAddressesLoaded(resource: Resource<AddressBookResponse>?) {
        // A null resource has a null status, so it falls into the error branch and shows the
        // generic message.
        when (resource?.status) {
            Status.SUCCESS -> {
                setupAddressList(resource?.data?.addressList)
            }

            else -> {
                showProgressMessage(resource?.message ?: AppUtils.resolveString(R.string.com_some_error_occured))
            }
        }
        // Runs after both branches, so the loader shown in initData is hidden whether the fetch
        // succeeded or failed.
        hideLoader()
    }

    private fun onAddressActionResult(resource: Resource<Any>?) {
        when (resource?.status) {
            Status.SUCCESS -> {
                // The fetch result reaches onAddressesLoaded, which replaces the adapter, so the
                // deleted row disappears.
                viewModel.getConsigneeAddressData()
            }

            else -> {
                showProgressMessage(resource?.message ?: AppUtils.resolveString(R.string.com_some_error_occured))
            }
        }
    }

    // Reload the list once an address was added or edited
    private fun onAddAddressResult(result: ActivityResult) {
        // Any other result code, such as a cancelled screen, leaves the list as it is.
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.getConsigneeAddressData()
        }
    }

    private fun setupAddressList(addressList: ArrayList<Addresses>?) {
        // A new adapter is built on every successful load instead of updating the old one. The
        // callback branches on the tapped view id, and any other id is ignored.
        addressAdapter = AddressListAdapter("CONSIGNEE", addressList as ArrayList<Addresses?>?, object : ItemCallback<Addresses?> {
            override fun onItemChanged(item: Addresses?, position: Int, viewId: Int) {
                if (viewId == ActivityAddressBook.CONSIGNEE_EDIT) {
                    context?.let {
                        PerformanceTracer.startTraceIfAbsent(PageEnum.ADD_ADDRESS_BOOK.value)
                        // The tapped item is changed in place before it goes into the intent, so
                        // the list's own object is marked as a consignee edit.
                        item?.isEditFlow = true
                        item?.addressType = "CONSIGNEE"
                        getAddressLauncher().launch(ActivityAddAddress.newIntent(it, item))
                    }
                } else if (viewId == ActivityAddressBook.CONSIGNEE_DELETE) {
                    context?.let {
                        // Only the dialog is shown here; the delete outcome arrives later on
                        // observeDeleteAddressData.
                        viewModel.showDeleteDialog(it, item?.id)
                    }
                }
            }
        })
        // The count comes from the list size, so three addresses give 3; a null list passes an
        // empty string instead.
        binding.headerText.text =
            String.format(getString(R.string.qu_address_count, addressList?.size ?: ""))
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@ConsigneeAddressFragment.context)
            setHasFixedSize(true)
            adapter = addressAdapter
        }

    }

    override fun provideLayoutId() = R.layout.fragment_consignee_address

    override fun getVariableId() = BR.address

    override fun initView() {

        // Both observers use the fragment as lifecycle owner, so updates stop when it is
        // destroyed.
        viewModel.observeConsigneeAddressData.observe(this, ::onAddressesLoaded)
        viewModel.observeDeleteAddressData.observe(this, ::onAddressActionResult)
    }

    override fun initData(view: View) {
        showLoader()
        viewModel.getConsigneeAddressData()
        binding.sectionBinding.btnContactToRefer.apply {
            text = getString(R.string.qu_title_add_new_address)
            background.setTint(ContextCompat.getColor(binding.root.context, R.color.black))
            setSafeOnClickListener {
                context?.let {
                    PerformanceTracer.startTraceIfAbsent(PageEnum.ADD_ADDRESS_BOOK.value)
                    // A new blank item with isEditFlow false, unlike the edit path, which sets
                    // isEditFlow true on an existing item.
                    val item = Addresses(isEditFlow = false, addressType = "CONSIGNEE")
                    getAddressLauncher().launch(ActivityAddAddress.newIntent(it, item))
                }
            }
        }
    }

    fun getAddressLauncher(): ActivityResultLauncher<Intent> {
        return resultLauncher;
    }

    companion object {
        /**
         * The arguments Bundle is empty; nothing in this class reads from it.
         */
        fun newInstance(): ConsigneeAddressFragment {
            val fragment = ConsigneeAddressFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }
}
