/*
 * Declares the view holder for the truck-type layout. It keeps final references to a checkbox, a
 * horizontal scroll view, a linear container and three text views, and it inflates the
 * view_truck_type layout into a binding. Subclasses supply the views through the protected
 * constructor after mapping them from the inflated tree.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortetec.wequote.R;

public abstract class TruckTypeBinding2 extends ViewDataBinding {


    public final com.google.android.material.checkbox.MaterialCheckBox checkBox;
    public final android.widget.HorizontalScrollView scrollView;
    public final androidx.appcompat.widget.LinearLayoutCompat layoutContainer;
    public final com.tortetec.style.customUi.WeTextView titleView;
    public final com.tortetec.style.customUi.WeTextView subtitleView;
    public final com.tortetec.style.customUi.WeTextView detailView;

    /**
     * The local field count and binding component are passed straight to ViewDataBinding. The six
     * views are stored in the order given, for callers to use directly.
     */
    protected TruckTypeBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.checkbox.MaterialCheckBox checkBox
        , android.widget.HorizontalScrollView scrollView
        , androidx.appcompat.widget.LinearLayoutCompat layoutContainer
        , com.tortetec.style.customUi.WeTextView titleView
        , com.tortetec.style.customUi.WeTextView subtitleView
        , com.tortetec.style.customUi.WeTextView detailView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.scrollView = scrollView;
        this.layoutContainer = layoutContainer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
    }

    /**
     * Uses the default binding component set on DataBindingUtil, so callers need not pass one.
     */
    public static TruckTypeBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
          return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TruckTypeBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the fixed layout resource. When attachToRoot is true, it adds
        // the result to root, and it returns the binding created for that layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_truck_type, root, attachToRoot, component);
    }
  
}
