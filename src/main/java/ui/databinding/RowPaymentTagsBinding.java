/*
 * Binding for a layout with no variables: the root and one label view, which callers fill directly
 * through tvLabel. Nothing is bound by expression, so the dirty flags only record that a pass is
 * due, and executeBindings simply clears them.
 */
package ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortetec.wewallet.R;

/**
 * Binding of one tag chip of a payment breakup (row_payment_tags).
 */
public class RowPaymentTagsBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The label has an id but no binding tag, so mapBindings finds it by id and puts it at
        // index 1; the root takes index 0.
        sViewsWithIds.put(R.id.tv_label, 1);
    }

    @NonNull public final AppCompatTextView tvLabel;
    private long mDirtyFlags = -1L;

    public RowPaymentTagsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RowPaymentTagsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, because nothing in this layout is watched.
        super(bindingComponent, root, 0);
        this.tvLabel = (AppCompatTextView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static RowPaymentTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks this binding class from the layout's id.
        return DataBindingUtil.inflate(inflater, R.layout.row_payment_tags, root, attachToRoot);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, because the layout declares no variables.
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
