/*
 * Maps the six tagged views of the cancel-expense consent layout into the fields of
 * CancelExpenseConsentBinding and tracks whether a pass is due. The constructor casts slots 1 to 6
 * in the order the superclass expects and then marks the binding invalid. No variables are
 * accepted and nothing is observed, so the binding never has data to push into its views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;
import com.tortetec.consigner.R;
import com.tortetec.style.customUi.WeButton;

/** Concrete binding of CancelExpenseConsentBinding's layout: its views by id, no variables. */
public class CancelExpenseConsentBindingImpl extends CancelExpenseConsentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the constructor: 1 is the button, 2 the cross
        // image, 3 the list, 4 the message, and 5 and 6 the dividers.
        sViewsWithIds.put(R.id.btnPrimary, 1);
        sViewsWithIds.put(R.id.crossBtn, 2);
        sViewsWithIds.put(R.id.itemsList, 3);
        sViewsWithIds.put(R.id.messageText, 4);
        sViewsWithIds.put(R.id.topDivider, 5);
        sViewsWithIds.put(R.id.bottomDivider, 6);
    }

    /**
     * All 64 bits are set, so hasPendingBindings is true from the start.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CancelExpenseConsentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 plus the six ids. Slot 0 is neither cast nor cleared here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CancelExpenseConsentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor. Swapping two slots of the same
        // type, such as the two dividers, still compiles but wires the wrong view.
        super(bindingComponent, root, 0,
                (WeButton) bindings[1],
                (AppCompatImageView) bindings[2],
                (RecyclerView) bindings[3],
                (MaterialTextView) bindings[4],
                (View) bindings[5],
                (View) bindings[6]);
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
            // Any set bit means a pass is still due, and invalidateAll sets only 0x1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
