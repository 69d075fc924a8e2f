/*
 * Hosts the trip screens as two tabs: a TabLayout with active and completed tabs above a
 * ViewPager2. The pager's adapter creates a TripListFragment for each page with the matching
 * status string. Listeners keep tab selection and page swipes in step in both directions. Each
 * page creation starts the trip-listing performance trace, which the list fragment stops in
 * onResume.
 */
package trip

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.tortetec.webase.pagePerformance.PageEnum
import com.tortetec.wequote.R
import analytics.keys.AppConstants
import app.base3.BaseBindingFragment
import app.databinding2.FragmentOrderListBinding
import app.di.ApplicationComponentAccess
import app.navigation3.DaggerWeQuoteFragmentComponent
import app.navigation3.FragmentViewModels
import app.perf.PerformanceTracer
import app.trip.expense.ResourceProvider
import com.tortetec.consigner.BR
import app.trip.TripPagerViewModel

class TripPagerFragment : BaseBindingFragment<FragmentOrderListBinding, TripPagerViewModel>() {

    override fun provideLayoutId(): Int = R.layout.fragment_order_list

    override fun getVariableId(): Int = BR.viewModel

    override fun initView() {
    }

    override fun initData(view: View) {
        activity?.title = ResourceProvider.getStringResource(R.string.ds_my_trips)
        setupTabs()
    }

    private fun setupTabs() {
        // The adapter uses this fragment's child fragment manager and view lifecycle, so the page
        // fragments are owned by this fragment and its current view.
        binding.viewPager.adapter = TripPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        // Tab order has to match createFragment positions: 0 is active, 1 is completed.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.od_active))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.od_completed))
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // Changing the page fires onPageSelected, which selects this same tab again.
                    // That lands in onTabReselected, which does nothing, so the two listeners do
                    // not loop.
                    binding.viewPager.currentItem = tab.position
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position))
            }
        })
    }

    /**
     * Supplies the active and completed trip lists to the pager.
     */
    inner class TripPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager, lifecycle) {

        /**
         * Position 0 gets the active status and any other position the completed one. getItemCount
         * limits positions to 0 and 1.
         */
        override fun createFragment(position: Int): Fragment {
            PerformanceTracer.startTraceIfAbsent(PageEnum.TRIP_LISTING.value)
            return if (position == 0) {
                TripListFragment.newInstance(AppConstants.READER.tabActive)
            } else
                TripListFragment.newInstance(AppConstants.READER.tabCompleted)
        }

        override fun getItemCount(): Int = 2

    }

    override fun onDestroy() {
        // Hides the loader before the base class tears the fragment down.
        hideLoader()
        super.onDestroy()
    }

    companion object {
        fun newInstance(): TripPagerFragment {
            val fragment = TripPagerFragment()
            // The bundle is empty, and this fragment reads no arguments.
            fragment.setArguments(Bundle())
            return fragment
        }
    }

    override fun prepare() {
        // Injects this fragment through the same component setup that TripListFragment uses.
        DaggerWeQuoteFragmentComponent.builder()
            .setBaseApplicationComponent(ApplicationComponentAccess.getApplicationComponent(requireActivity().applicationContext))
            .setWeQuoteFragmentModule(FragmentViewModels(this))
            .build()
            .inject(this)
    }
}
