/*
 * Maps the layout's single tagged list into the RecyclerView field of FreightInfoListBinding and
 * tracks whether a pass is due. The constructor casts slot 1 as the RecyclerView, clears slot 0's
 * tag and then marks itself invalid.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortetec.wequote.R;

/**
 * Binding for the fragment_expense_details layout: the expenses list, looked up by id. It binds no
 * variable, so a rebind only clears the dirty flag.
 */
public class FragmentExpenseDetailsBinding extends FreightInfoListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The list id takes slot 1, matching the cast in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.list, 1);
    }

    /**
     * All bits are set, so the binding reports pending work until its first pass.
     */
    private long mDirtyFlags = -1;

    public FragmentExpenseDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: slot 0 is the root whose tag is cleared, and slot 1 is the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentExpenseDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
