package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding3.ToolbarLayoutBinding;

/**
 * Holds a FragmentContainerView and the included toolbar layout as toolbar. It has no variables.
 */
public abstract class FragmentContainerBinding6 extends ViewDataBinding {

    public final androidx.fragment.app.FragmentContainerView fragmentContainer;
    /**
     * toolbar is the binding of an included layout, not a view.
     */
    public final ToolbarLayoutBinding toolbar;

    protected FragmentContainerBinding6(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.fragment.app.FragmentContainerView fragmentContainer
        , ToolbarLayoutBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }

}
