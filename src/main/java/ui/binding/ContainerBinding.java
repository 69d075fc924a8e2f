/*
 * Abstract data-binding base that exposes a layout's fragment container and its included toolbar
 * binding as final fields, set once in the constructor.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.databinding3.ToolbarLayoutBinding;

public abstract class ContainerBinding extends ViewDataBinding {
    public final FragmentContainerView navHostFragment;
    public final ToolbarLayoutBinding toolbar;

    protected ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FragmentContainerView navHostFragment, ToolbarLayoutBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navHostFragment = navHostFragment;
        this.toolbar = toolbar;
    }
}
