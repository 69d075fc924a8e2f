/*
 * Holds a FrameLayout container and the included toolbar's binding as final fields. The subclass
 * resolves both from its bindings array before calling this constructor.
 */
package app.binding.views;

import android.view.View;
import android.widget.FrameLayout;

public abstract class FrameBinding extends androidx.databinding.ViewDataBinding{
    public final FrameLayout container;
    public final app.databinding3.ToolbarLayoutBinding toolbarInclude;

    protected FrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        , app.databinding3.ToolbarLayoutBinding toolbarInclude
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbarInclude = toolbarInclude;
    }


}
