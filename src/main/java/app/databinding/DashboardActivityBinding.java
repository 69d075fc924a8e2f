/*
 * Holds the dashboard layout's named views and included bindings as public final fields set once
 * in the constructor, plus a view model slot that a subclass fills. Callers reach the bottom menu,
 * fragment container, toolbar binding and app-update binding through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tortetec.consigner.ui.view.ViewCustomBottomMenu;

import app.binding.DashboardToolbarLayoutBinding;
import app.viewmodel.DashboardViewModel;

public abstract class DashboardActivityBinding extends ViewDataBinding {
    @NonNull
    public final ViewCustomBottomMenu bottomMenu;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final DashboardToolbarLayoutBinding toolbar;

    @NonNull
    public final UpdateAppBinding appUpdateBinding;

    /**
     * Set by subclasses through setViewModel and may stay null.
     */
    protected DashboardViewModel mViewModel;

    protected DashboardActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewCustomBottomMenu bottomMenu, FrameLayout fragmentContainer,
        DashboardToolbarLayoutBinding toolbar, UpdateAppBinding appUpdateBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomMenu = bottomMenu;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
        this.appUpdateBinding = appUpdateBinding;
    }
}
