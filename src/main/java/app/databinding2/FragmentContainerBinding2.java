/*
 * Holds final references to a fragment container view and a toolbar binding, assigned once in the
 * constructor after the base class records the root and the field count.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentContainerBinding2 extends ViewDataBinding {
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;
    public final app.databinding3.ToolbarLayoutBinding fragmentHandle;

    protected FragmentContainerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.fragment.app.FragmentContainerView fragmentContainer
        , app.databinding3.ToolbarLayoutBinding fragmentHandle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.fragmentHandle = fragmentHandle;
    }
}
