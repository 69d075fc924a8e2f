/*
 * Binds one terms-and-conditions point: slot 1 is tvPointNumber and slot 2 is tvDescription. The
 * layout has no expressions, so its single dirty flag only tracks whether a pass is pending, and
 * executeBindings just clears it.
 */
package app.binding.views;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tortetec.webase.R;

public class TermsConditionsLayoutBinding extends TermsItemBinding {

    /**
     * The map of viewDataBinding includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Two mapped ids: tvPointNumber in slot 1 and tvDescription in slot 2.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPointNumber, 1);
        sViewsWithIds.put(R.id.tvDescription, 2);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    /**
     * Every bit is set until the constructor's invalidateAll call replaces the value with 1.
     */
    private long mDirtyFlags = -1L;
    /**
     * @param bindingComponent The data binding component.
     * @param view The view root.
     */
    public TermsConditionsLayoutBinding(
      androidx.databinding.DataBindingComponent bindingComponent,
      View view) {

        // 3 covers the root and the two text views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }



    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
            }
            requestRebind();
    }



    @Override
    protected void executeBindings(){
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }



    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    private TermsConditionsLayoutBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
            // The description (slot 2) becomes the superclass's first text view and the point
            // number (slot 1) the second.
            super(bindingComponent, root, 0
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[1]
            );

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a pass, so hasPendingBindings is true until that pass
        // runs.
        invalidateAll();
    }



    @Override
    public boolean setVariable(int variableId, Object variable) {
            return true;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }


}
