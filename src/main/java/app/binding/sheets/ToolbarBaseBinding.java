/*
 * Holds a binding's MaterialToolbar as a final public field, set once in the constructor right
 * after the base ViewDataBinding has been initialised with the root and the observed-field count.
 */
package app.binding.sheets;

import android.view.View;

public abstract class ToolbarBaseBinding extends androidx.databinding.ViewDataBinding{
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    protected ToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.MaterialToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }


}
