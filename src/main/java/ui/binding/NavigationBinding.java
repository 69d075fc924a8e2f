/*
 * Abstract data binding for a screen with a navigation fragment container, an included toolbar,
 * and a TripViewModel variable. NavigationBindingImpl stores the view model without binding it to
 * any view.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.databinding3.ToolbarLayoutBinding;
import viewmodel.TripViewModel;

public abstract class NavigationBinding extends ViewDataBinding {
    public final FragmentContainerView navHostFragment;
    public final ToolbarLayoutBinding toolbar;
    protected TripViewModel viewModel;

    protected NavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FragmentContainerView navHostFragment, ToolbarLayoutBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navHostFragment = navHostFragment;
        this.toolbar = toolbar;
    }
}
