/*
 * Holds the order list screen's TabLayout and ViewPager2 for a subclass. The constructor fills
 * only those two views. pagerAdapter is not set here and stays null until a subclass assigns it.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.trip.TripPagerViewModel;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding class for the order list fragment layout.
 */
public abstract class FragmentOrderListBinding extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    protected TripPagerViewModel pagerAdapter;

    protected FragmentOrderListBinding(Object bindingComponent, View root, int localFieldCount,
            TabLayout tabLayout, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
