/*
 * Base binding for the order tabs screen. It exposes the tab layout and the ViewPager2 below it,
 * plus a ProfileEditViewModel variable that the subclass stores.
 */
package app.databinding5;

import com.tortetec.consigner.BR;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import profileEdit.ProfileEditViewModel;

/**
 * Abstract binding surface for OrderTabs.
 */
public abstract class OrderTabsBinding extends ViewDataBinding {
    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    /**
     * Held for the subclass; no view is bound from it.
     */
    protected ProfileEditViewModel viewModel;

    protected OrderTabsBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout,
            ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
