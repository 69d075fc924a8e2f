/*
 * Builds the binding for a height selection layout: mapBindings gathers the root and fifteen
 * id-carrying views, and the private constructor casts them and passes them to the base class. A
 * view model can be supplied through setVariable with BR.viewModel; it is kept in the inherited
 * includedBinding field. Dirty flags follow a locked pattern in which invalidateAll sets 0x2 and
 * schedules a rebind. executeBindings writes nothing to the views and only clears the flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortetec.wequote.R;

import app.places.viewmodel.QuoteBaseViewModel;
import com.tortetec.consigner.BR;
public class HeightSelectBindingImpl extends HeightSelectBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run from 1 to 15 and must stay below the size of 16 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // binding indexes of the views that carry an id
    static {
        sViewsWithIds.put(R.id.guidelineStart, 1);
        sViewsWithIds.put(R.id.guidelineEnd, 2);
        sViewsWithIds.put(R.id.heightTitle, 3);
        sViewsWithIds.put(R.id.group_over_height_edit, 4);
        sViewsWithIds.put(R.id.rgHeight, 5);
        sViewsWithIds.put(R.id.rbCurHeight, 6);
        sViewsWithIds.put(R.id.rbMoreHeight, 7);
        sViewsWithIds.put(R.id.tvHeight, 8);
        sViewsWithIds.put(R.id.tvPlus, 9);
        sViewsWithIds.put(R.id.etHeight, 10);
        sViewsWithIds.put(R.id.tvFeet, 11);
        sViewsWithIds.put(R.id.tvInfo, 12);
        sViewsWithIds.put(R.id.br_height, 13);
        sViewsWithIds.put(R.id.rvHeight, 14);
        sViewsWithIds.put(R.id.heightError, 15);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout boundView;

    public HeightSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HeightSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here follows the base class parameters, not the static block. For
        // example, the first argument is slot 13 (br_height) and the second is slot 10 (etHeight).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
        );
        // The root at slot 0 is kept here because the super call receives no slot 0. Its tag is
        // cleared once mapping is done.
        this.boundView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView.setTag(null);

        setRootTag(root);
        // Runs last so the pending bit is set only after all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // hasPendingBindings tests for any nonzero value, so 0x2 is enough to report pending
            // work.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only variable id accepted. Any other id returns false, which tells
        // the caller the value was not applied.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException for an object that is not a QuoteBaseViewModel. A
            // null passes the cast and is stored.
            setViewModel((QuoteBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(QuoteBaseViewModel ViewModel) {
        // Only stores the reference in the inherited includedBinding field; no flag is changed
        // here.
        this.includedBinding = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing every flag makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
