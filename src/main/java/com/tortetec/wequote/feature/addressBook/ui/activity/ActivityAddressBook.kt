/*
 * Shows an address book with two swipeable pages, loading addresses at position 0 and consignee
 * addresses at position 1, each with a matching tab. prepare injects this activity's dependencies
 * through a Dagger component built on the application-wide one. initData then sets up the toolbar
 * and the pager. Tab taps and page swipes drive each other, so both routes end in onTabSelected,
 * which moves the pager and writes the matching "LOADING" or "CONSIGNEE" addressType into the view
 * model.
 */
package com.tortetec.wequote.feature.addressBook.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.di.ApplicationComponentAccess
import app.base2.BaseActivity
import com.tortetec.consigner.BR
import clicks.setSafeOnClickListener
import com.google.android.material.tabs.TabLayout
import com.tortetec.wequote.R
import app.databinding2.ActivityAddressBookBinding
import app.navigation3.ActivityViewModels
import app.navigation3.DaggerWeQuoteActivityComponent
import address.demand.ConsigneeAddressFragment
import address.demand.LoadingAddressFragment
import app.addressbook.AddressBookVM

class ActivityAddressBook : BaseActivity<ActivityAddressBookBinding, AddressBookVM>() {

    companion object {
        // Ids for the edit and delete actions on loading and consignee addresses
        val LOADING_EDIT by lazy { 1 }
        val CONSIGNEE_EDIT by lazy { 2 }
        val LOADING_DELETE by lazy { 3 }
        val CONSIGNEE_DELETE by lazy { 4 }
    }

    override fun prepare() {
        DaggerWeQuoteActivityComponent.builder()
            .setBaseApplicationComponent(ApplicationComponentAccess.getApplicationComponent(applicationContext))
            .setWeQuoteActivityModule(ActivityViewModels(this))
            .build().inject(this)
    }

    override fun getVariableId() = BR.viewModel

    override fun provideLayoutId(): Int = R.layout.activity_address_book

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        setupToolbar()
        setupViewPager()
    }

    private fun setupViewPager() {
        // The adapter is tied to this activity's fragment manager and lifecycle, so the page
        // fragments are created and kept by the activity.
        binding.viewPager.adapter = AddressPagerAdapter(supportFragmentManager, lifecycle)

        // Tabs are added in the same order as the adapter's positions, and onTabSelected relies on
        // tab position 0 meaning the loading page.
        binding.tabs.addTab(binding.tabs.newTab().setText(R.string.qu_loading_address))
        binding.tabs.addTab(binding.tabs.newTab().setText(R.string.qu_consignee_address))

        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    binding.viewPager.setCurrentItem(it.position)
                }
                // A null tab gives a null position, so it falls into the else branch and sets
                // CONSIGNEE, as does any position other than 0.
                if (tab?.position == 0){
                    viewModel.addressType = "LOADING"
                }else{
                    viewModel.addressType = "CONSIGNEE"
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // A swipe selects the matching tab, which fires onTabSelected to update
                // addressType; its setCurrentItem then targets the page already shown. If that tab
                // is already selected, TabLayout calls onTabReselected instead, which does
                // nothing.
                binding.tabs.selectTab(binding.tabs.getTabAt(position))
            }
        })
    }

    inner class AddressPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager, lifecycle) {

        /**
         * Must equal the number of tabs added in setupViewPager, or tabs and pages fall out of
         * step.
         */
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment {
            // Any position other than 0 yields the consignee page.
            return if (position == 0) LoadingAddressFragment.newInstance() else ConsigneeAddressFragment.newInstance()
        }

    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = getString(R.string.qu_address_book)
            appLogo.visibility = View.GONE
            backButton.visibility = View.VISIBLE
            backButton.setColorFilter(Color.BLACK)
            appLogo.visibility = View.GONE
            // Adds a shadow below the toolbar, using a size from the shared base module's
            // dimensions.
            baseLayout.elevation = resources.getDimension(com.tortetec.webase.R.dimen._4sdp)
            // Keeps the existing left, top and right padding and removes only the bottom padding.
            baseLayout.setPadding(baseLayout.paddingLeft, baseLayout.paddingTop,
                baseLayout.paddingRight, 0)

            // The back arrow behaves like the system back action.
            backButton.setSafeOnClickListener { onBackPressed() }
        }
    }

}
