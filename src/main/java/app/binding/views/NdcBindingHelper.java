/*
 * Subclass that adds only its own bind, so callers get a NdcBindingHelper back while every id
 * lookup comes from IncludedLayoutBinding.
 */
package app.binding.views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the sticky_button_referral layout (the sticky button bar at the bottom of a screen):
 * an IncludedLayoutBinding, so the including bindings may hold it under either type.
 */
public class NdcBindingHelper extends IncludedLayoutBinding {

    public NdcBindingHelper(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @NonNull
    public static NdcBindingHelper bind(@NonNull View view) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        // Reuses the view's attached binding only when it is already this subclass. A plain
        // IncludedLayoutBinding on the view is not returned, and a new lookup is made instead.
        if (existing instanceof NdcBindingHelper) {
            return (NdcBindingHelper) existing;
        }
        return new NdcBindingHelper(DataBindingUtil.getDefaultComponent(), view);
    }
}
