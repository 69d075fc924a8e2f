/*
 * Holds final references to a tab row, a ViewPager2 and a nested ToolbarLayoutBinding, all set
 * once by a subclass constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.databinding3.ToolbarLayoutBinding;

public abstract class TabsPagerBinding extends ViewDataBinding {

    public final TabLayout tabs;

    /**
     * This is a binding object rather than a view, so its own fields give access to the included
     * layout's views.
     */
    public final ToolbarLayoutBinding pagerHost;

    public final ViewPager2 viewPager;

    protected TabsPagerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TabLayout tabs, ToolbarLayoutBinding pagerHost,
        ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabs = tabs;
        this.pagerHost = pagerHost;
        this.viewPager = viewPager;
    }
}
