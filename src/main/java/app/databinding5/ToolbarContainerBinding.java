/*
 * Base for a layout holding a FrameLayout container and an included toolbar binding, with a
 * bindable IssuesViewModel; the two views are final fields set once in the constructor, and
 * FragmentContainerBinding supplies them.
 */
package app.databinding5;

import androidx.databinding.ViewDataBinding;

import app.databinding3.ToolbarLayoutBinding;
import app.support.IssuesViewModel;

public abstract class ToolbarContainerBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout container;
    @androidx.annotation.NonNull
    public final ToolbarLayoutBinding toolbar;
    @androidx.databinding.Bindable
    protected IssuesViewModel viewModel;
    protected ToolbarContainerBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout container
            , ToolbarLayoutBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
    }

}
