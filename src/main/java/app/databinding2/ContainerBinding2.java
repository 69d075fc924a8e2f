/*
 * Abstract binding base for a layout that pairs a frame container with a nested toolbar binding. A
 * concrete subclass supplies both through the protected constructor and forwards the usual data
 * binding arguments to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.databinding3.ToolbarLayoutBinding;

/**
 * Holds a FrameLayout container and the ToolbarLayoutBinding named toolbar, both set once at
 * construction.
 */
public abstract class ContainerBinding2 extends ViewDataBinding {

    protected ContainerBinding2(Object _bindingComponent, View _root, int _localFieldCount
         , android.widget.FrameLayout container, ToolbarLayoutBinding toolbar
        ) {
        // Each view must reach this constructor already found in the inflated layout, because the
        // fields are final and are set only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;

        this.toolbar = toolbar;

    }

    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final ToolbarLayoutBinding toolbar;

}
