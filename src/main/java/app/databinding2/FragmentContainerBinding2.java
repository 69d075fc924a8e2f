package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a fragment container with an included toolbar layout.
 */
public abstract class FragmentContainerBinding2 extends ViewDataBinding {
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;
    /**
     * The included toolbar gets its own binding, reached through this field.
     */
    public final layouts.ToolbarLayoutBinding fragmentHandle;

    protected FragmentContainerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.fragment.app.FragmentContainerView fragmentContainer
        , layouts.ToolbarLayoutBinding fragmentHandle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.fragmentHandle = fragmentHandle;
    }
}
