/*
 * Concrete binding for the check-price card: the constructor maps the one button into the base
 * class field and tags the root with this binding. There are no variables, so one dirty bit is
 * enough, and a rebind pass only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.tortetec.consigner.BR;
import com.tortetec.consigner.R;
import com.tortetec.style.customUi.WeButton;

/**
 * Binding of view_checking_price.xml; views are found by id.
 */
public class CheckingPriceBindingImpl extends CheckingPriceBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the button and slot 0 the root, hence mapBindings is asked for 2 entries.
        sViewsWithIds.put(R.id.btnCheckPrice, 1);
    }

    /**
     * Every bit is set, so the binding is pending until invalidateAll in the constructor sets the
     * single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public CheckingPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CheckingPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (WeButton) bindings[1]);
        ((View) bindings[0]).setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are declared, so every id is refused with false.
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
