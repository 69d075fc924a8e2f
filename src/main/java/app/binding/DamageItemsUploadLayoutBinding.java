/*
 * Binds the damage-item upload cell, which has no variables and no includes. The constructor maps
 * four slots, with the root in 0, the background in 1, the text in 2 and the cross button in 3,
 * and passes them in superclass order. A single dirty bit, set by invalidateAll, tracks a pending
 * pass, and executeBindings clears it without writing to any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wecommon.R;

public class DamageItemsUploadLayoutBinding extends DamageItemsUploadBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // The layout has no include tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids give the slot numbers used by the casts in the private constructor.
        sViewsWithIds.put(R.id.ivUploadBackground, 1);
        sViewsWithIds.put(R.id.tvUploadImage, 2);
        sViewsWithIds.put(R.id.crossBtn, 3);
    }

    public DamageItemsUploadLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DamageItemsUploadLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed and onFieldChange always returns false. The
        // casts follow the superclass order: root (slot 0), cross button (3), background (1), text
        // (2).
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ShapeableImageView) bindings[3], (ShapeableImageView) bindings[1], (WeTextView) bindings[2]);
        // -1 marks everything dirty until invalidateAll below sets the flags to 1.
        this.mDirtyFlags = -1;
        // The root keeps its reference in rootLayout, and the tag that mapBindings read is
        // cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
