/*
 * Binds the sheet-version row, whose only mapped view is btnVersionName in slot 1. The private
 * constructor passes that view to the superclass as its button. It uses a single dirty flag that
 * invalidateAll sets and executeBindings clears, because the row has no data expressions to
 * evaluate.
 */
package app.binding.sheets;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.tortetec.eventLogger.R;

public class RowSheetVersionBinding extends RowSheetVersionBinding2 {

    /**
     * The map of viewDataBinding includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only btnVersionName is mapped, at slot 1; slot 0 is reserved for the root view.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnVersionName, 1);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    /**
     * Every bit is set until the constructor's invalidateAll call overwrites the value with 1.
     */
    private long mDirtyFlags = -1L;
    /**
     * @param bindingComponent The data binding component.
     * @param view The view root.
     */
    public RowSheetVersionBinding(
      androidx.databinding.DataBindingComponent bindingComponent,
      View view) {

        // 2 covers the root plus the button, which matches the indexes 0 and 1 that the private
        // constructor reads.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }



    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set before requestRebind so that a pass scheduled by that call sees
                // pending work.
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


    private RowSheetVersionBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
            // Declares no observed fields and hands over slot 1 as the button. The cast fails if
            // the layout puts a non-Button view under btnVersionName.
            super(bindingComponent, root, 0
                , (Button) bindings[1]
            );

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so a pass is scheduled as soon as construction ends.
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
