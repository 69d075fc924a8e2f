/*
 * Hosts a two-tab refer-and-earn screen: a TabLayout with "how it works" and "manage referral"
 * tabs, kept in step with a ViewPager2. newInstance stores the ReferralInfoResponse in a field
 * rather than in the bundle. The pager adapter hands that field to ReferralInfoFragment at
 * position 0 and builds a ReferralSummaryFragment at every other position. Two listeners keep the
 * tabs and pages in sync: selecting a tab moves the pager, and selecting a page selects the
 * matching tab. setupTabs runs from initData, and prepare injects the shared view model through
 * ReferralTabsComponent.
 */
package referral3

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.tortetec.consigner.BR
import app.base3.BaseBindingFragment
import app.di.ApplicationComponentAccess
import app.response.ReferralInfoResponse
import app.ui.injection.FragmentViewModels
import app.ui.injection.ReferralTabsComponent
import databinding.FragmentReferAndEarnBinding as ReferralTabsBinding
import com.google.android.material.tabs.TabLayout
import com.tortetec.webase.R
import referral4.ReferralViewModel

class ReferralTabsFragment : BaseBindingFragment<ReferralTabsBinding, ReferralViewModel>() {
    /**
     * Set only by newInstance, and read when the pager creates page 0; it stays null if the
     * fragment is built some other way.
     */
    private var referralData: ReferralInfoResponse? = null

    private fun setupTabs() {

        // Set up the ViewPager with the sections adapter.
        binding.viewPager.adapter = TabsPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        // The tab order must match createFragment's positions: tab 0 is the info page and tab 1 is
        // the summary page.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.com_how_it_works))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.com_manage_referral))
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // A tab's position is used directly as the page index.
                    binding.viewPager.currentItem = tab.position
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

        })
        binding.viewPager.registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // Keeps the tab bar in step with swipes; the onTabSelected this triggers
                        // sets the pager to the page it is already on.
                        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position))
                    }
                }
        )
    }


    override fun initView() {
    }

    override fun initData(view: View) {

        setupTabs()
    }

    override fun prepare() {
        // FragmentViewModels(this) scopes the injected view models to this fragment.
        ReferralTabsComponent.builder()
            .applicationComponent(ApplicationComponentAccess.getApplicationComponent(requireActivity().applicationContext))
            .fragmentViewModels(FragmentViewModels(this))
            .build()
            .inject(this)
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun provideLayoutId(): Int {
        return R.layout.fragment_refer_and_earn
    }


    // Two pages: how it works, then manage referral.
    inner class TabsPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager, lifecycle) {

        override fun createFragment(position: Int): Fragment {
            // Only position 0 is the info page, and any other position gives the summary page.
            return when (position) {
                0 -> {
                    ReferralInfoFragment.newInstance(referralData)
                }
                else -> {
                    ReferralSummaryFragment.newInstance()
                }
            }

        }

        override fun getItemCount(): Int {
            // A fixed count of 2 matches the two tabs added in setupTabs.
            return 2
        }

    }

    companion object ReferralTabsFactory {
        fun newInstance(heading: ReferralInfoResponse?): ReferralTabsFragment {
            val args = Bundle()
            val fragment = ReferralTabsFragment()
            fragment.referralData = heading
            fragment.arguments = args
            return fragment
        }
    }
}
