/*
 * Abstract data-binding holder pairing a FragmentContainerView with a nested toolbar binding, and
 * it has no bound variables.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.databinding3.ToolbarLayoutBinding;

public abstract class FragmentContainerBinding5 extends ViewDataBinding {
    public final ToolbarLayoutBinding bottomBar;
    public final FragmentContainerView fragmentContainer;

    /**
     * fragmentContainer comes before bottomBar here, in the reverse of the field order, so callers
     * must pass the arguments in this order.
     */
    protected FragmentContainerBinding5(Object _bindingComponent, View _root, int _localFieldCount,
            FragmentContainerView fragmentContainer, ToolbarLayoutBinding bottomBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.bottomBar = bottomBar;
    }
}
