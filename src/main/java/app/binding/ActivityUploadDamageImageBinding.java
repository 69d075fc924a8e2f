/*
 * Connects an inflated damage-image upload screen to its views: a toolbar include, a sticky-button
 * include and an image list. mapBindings fills four slots, with the includes in slots 1 and 2 and
 * the list in slot 3, and the constructor casts them in the superclass parameter order. No
 * variables are bound, so a binding pass clears the flags and runs the two included bindings. Bit
 * 1 marks a sticky-button change, bit 2 a toolbar change and bit 4 a full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortetec.wecommon.R;
import com.tortetec.consigner.BR;
import app.binding.views.IncludedLayoutBinding;

public class ActivityUploadDamageImageBinding extends UploadImageListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    static {
        // Four slots, matching the count passed to mapBindings: root, toolbar, sticky button and
        // list.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Both includes sit under the root at index 0. The toolbar lands in slot 1 and the sticky
        // button in slot 2, matching the casts in the private constructor.
        sIncludes.setIncludes(0, new String[]{"dashboard_toolbar_layout", "sticky_button_referral"}, new int[]{1, 2}, new int[]{R.layout.dashboard_toolbar_layout, com.tortetec.webase.R.layout.sticky_button_referral});
        sViewsWithIds = new SparseIntArray();
        // The list view has an id but no expressions, so it is mapped into slot 3.
        sViewsWithIds.put(R.id.rvUploadImage, 3);
    }

    public ActivityUploadDamageImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityUploadDamageImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, for the two observed includes. The casts follow the superclass order:
        // list (slot 3), sticky button (2), toolbar (1).
        super(bindingComponent, root, 2, (RecyclerView) bindings[3], (IncludedLayoutBinding) bindings[2], (DashboardToolbarLayoutBinding2) bindings[1]);
        // The initial -1 is overwritten with 4 by the invalidateAll call that ends this
        // constructor.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the includes as children routes their rebinds through this binding.
        setContainedBinding(this.stickyButton);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.stickyButton);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeStickyButton((IncludedLayoutBinding) object, fieldId);
            case 1:
                return onChangeToolbar((DashboardToolbarLayoutBinding2) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * A property-level change returns false. Only an all-fields notification sets bit 1.
     */
    private boolean onChangeStickyButton(IncludedLayoutBinding stickyButton, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Same rule as for the sticky button, using bit 2 for the toolbar.
     */
    private boolean onChangeToolbar(DashboardToolbarLayoutBinding2 toolbar, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.stickyButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.toolbar.invalidateAll();
        this.stickyButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        } else if (this.stickyButton.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
