/*
 * Screen that hosts the address form. initData reads the optional address from the intent, gives
 * it to the shared view model, titles the toolbar by whether it is an edit, and adds the form
 * fragment once. newIntent builds the starting intent under the private key that initData reads.
 */
package com.tortetec.wequote.feature.addressBook.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.IntentCompat
import address.demand.DemandAddressFragment
import app.addressbook.AddressBookVM
import app.base2.BaseActivity
import app.databinding2.FragmentContainerBinding
import app.di.ApplicationComponentAccess
import app.navigation3.ActivityViewModels
import app.navigation3.DaggerWeQuoteActivityComponent
import clicks.setSafeOnClickListener
import com.tortetec.consigner.BR
import com.tortetec.wequote.R
import com.tortetec.wequote.feature.addressBook.bean.Addresses

/**
 * Adds an address to the address book, or edits one (Addresses.editFlow). The form is
 * DemandAddressFragment, which shares this screen's view model; it closes the screen with
 * RESULT_OK once the address is saved.
 */
class ActivityAddAddress : BaseActivity<FragmentContainerBinding, AddressBookVM>() {

    override fun prepare() {
        // Injects this activity from a component built on the application component and an
        // ActivityViewModels module bound to this activity.
        DaggerWeQuoteActivityComponent.builder()
            .setBaseApplicationComponent(ApplicationComponentAccess.getApplicationComponent(applicationContext))
            .setWeQuoteActivityModule(ActivityViewModels(this))
            .build().inject(this)
    }

    override fun getVariableId() = BR.viewModel

    override fun provideLayoutId(): Int = R.layout.activity_add_new_address

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Null when the screen was started without an address, which reads as adding a new one.
        val address = IntentCompat.getParcelableExtra(intent, ADDRESS_KEY, Addresses::class.java)
        // Runs on every creation, including after recreation, so the view model gets the intent's
        // address again.
        viewModel.setAddressDetails(address)
        binding.toolbar.apply {
            // Only isEditFlow true picks the update title; false, or a null address, gives the add
            // title.
            title.text = getString(
                if (address?.isEditFlow == true) R.string.qu_update_address else R.string.qu_title_add_new_address
            )
            backButton.visibility = View.VISIBLE
            backButton.setColorFilter(Color.BLACK)
            backButton.setSafeOnClickListener { onBackPressed() }
        }
        // After recreation the fragment manager restores the form itself, so adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.fragmentContainer.id, DemandAddressFragment.newInstance())
                .commit()
        }
    }

    companion object {
        private const val ADDRESS_KEY = "address"

        fun newIntent(context: Context, address: Addresses?): Intent =
            Intent(context, ActivityAddAddress::class.java).putExtra(ADDRESS_KEY, address)
    }
}
