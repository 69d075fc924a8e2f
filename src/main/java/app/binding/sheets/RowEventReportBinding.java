/*
 * Binds a row layout that has four labels and no data expressions. The id map gives each label a
 * slot. The public constructor fills those slots through mapBindings, and the private constructor
 * passes the label views to the superclass. The dirty flag only records whether a rebind is
 * pending, and executeBindings clears it without touching any view.
 */
package app.binding.sheets;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.tortetec.eventLogger.R;

public class RowEventReportBinding extends EventReportBinding {

    /**
     * The map of viewDataBinding includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root, so lblSN, lblInSheet,
     * lblInDev and lblDetails take slots 1 to 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lblSN, 1);
        sViewsWithIds.put(R.id.lblInSheet, 2);
        sViewsWithIds.put(R.id.lblInDev, 3);
        sViewsWithIds.put(R.id.lblDetails, 4);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces it with 1.
     */
    private long mDirtyFlags = -1L;
    /**
     * @param bindingComponent The data binding component.
     * @param view The view root.
     */
    public RowEventReportBinding(
      androidx.databinding.DataBindingComponent bindingComponent,
      View view) {

        // 5 is the root plus the four mapped labels, which is the length of the array the private
        // constructor indexes.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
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


    private RowEventReportBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
            // Declares 0 observed local fields, so onFieldChange is never given anything to
            // handle. The labels go to the superclass in descending slot order, lblDetails (4)
            // first and lblSN (1) last.
            super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
            );

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag was only needed by mapBindings; clearing it leaves the tag free
        // for setRootTag to attach this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a pass, so hasPendingBindings reports true until
        // executeBindings runs.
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
