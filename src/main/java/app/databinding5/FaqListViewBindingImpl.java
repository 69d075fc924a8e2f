/*
 * Concrete binding for the FAQ list layout, in which slot 0 (the root) is the RecyclerView. It
 * stores an IssuesViewModel but binds no expressions, so executeBindings only clears the dirty
 * flags.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.support.IssuesViewModel;
import com.tortetec.consigner.BR;

public class FaqListViewBindingImpl extends FaqListViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public FaqListViewBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // One slot and no id map: the root view is the only view this binding knows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FaqListViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[0]);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets bit 2, so hasPendingBindings reports true until the first pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts only BR.viewModel; any other id returns false.
        if (BR.viewModel != variableId) return false;
        setAdapter((IssuesViewModel) value);
        return true;
    }

    public void setAdapter(IssuesViewModel adapter) {
        // Stores the model without marking a change; executeBindings does not read it.
        this.adapter = adapter;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
