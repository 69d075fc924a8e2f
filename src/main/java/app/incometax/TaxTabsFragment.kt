/*
 * Hosts two swipeable pages, a GST editor and the tax deduction screen, behind a tab strip.
 * setupTabs wires a ViewPager2 adapter to a TabLayout and keeps them in sync in both directions.
 * Selecting a tab moves the pager and reports a tracking event, and swiping to a page selects the
 * matching tab. Tab order must match the adapter's positions: 0 for GST and anything else for
 * income tax.
 */
package app.incometax

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.account.di.AccountActivityComponent
import app.account.di.ActivityViewModels
import app.base.BaseFragment
import app.di.ApplicationComponentAccess
import app.perf.PerformanceTracer
import app.tracking2.TrackingEvents
import base.BaseActivity
import com.google.android.material.tabs.TabLayout
import com.tortetec.weaccount.R
import databinding.KycDetailFragmentBinding
import profileEdit.ProfileEditViewModel
import com.tortetec.consigner.BR
import com.tortetec.webase.pagePerformance.PageEnum

class TaxTabsFragment : BaseFragment<KycDetailFragmentBinding, ProfileEditViewModel>() {

    private val gstTabTitle by lazy { "GST" }
    private val incomeTaxTabTitle by lazy { "Income Tax" }

    override fun provideLayoutId(): Int {
        return R.layout.kyc_detail_fragment
    }


    override fun setupView(view: View) {
        setupTabs()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }


    private fun setupTabs() {
        // Pages are owned by this fragment's child fragment manager and lifecycle.
        // Without an activity there is no adapter and the tabs switch nothing.
        binding.viewPager.adapter = activity?.let { TaxPagerAdapter(childFragmentManager, lifecycle) }
        // Tabs are added before the listener is attached, so the first tab, which is selected
        // automatically when added, reports no tracking event.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(gstTabTitle))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(incomeTaxTabTitle))

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Moving the pager fires onPageSelected, whose selectTab targets the tab that is
                // already selected, so the two listeners do not loop.
                tab?.position?.let { binding.viewPager.currentItem = it }
                // Position 0 reports the onboarding event; any other position, a null tab
                // included, reports the form event.
                when (tab?.position) {
                    0 -> {
                        TrackingEvents.trackOnboardingStart()
                    }

                    else -> {
                        TrackingEvents.trackFormOpen()
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })

        // Keep the selected tab in sync with swipes on the pager
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position))
            }
        })
    }

    companion object {
        fun create() = TaxTabsFragment()
    }

    inner class TaxPagerAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {

        /**
         * Fixed at two pages, matching the two tabs added in setupTabs.
         */
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment {
            // Runs each time a page fragment is created, but a trace starts only if none is
            // running for that page key.
            PerformanceTracer.startTraceIfAbsent(PageEnum.TRIP_LISTING.value)
            return when (position) {
                0 -> GstEditFragment.newInstance()
                else -> TaxDeductionFragment.newInstance()
            }
        }
    }

    override fun initViews() {

    }

    override fun getBindingVariable(): Int  = BR.viewModel

    /**
     * Same injection setup as the deduction page; null is passed when no activity is attached.
     */
    override fun initData() {
        AccountActivityComponent.builder().baseApplicationComponent(activity?.applicationContext?.let { ApplicationComponentAccess.getApplicationComponent(it) })
            .accountActivityModule((activity as? BaseActivity<*, *>)?.let { ActivityViewModels(it) }).build().inject(this)
    }


}
