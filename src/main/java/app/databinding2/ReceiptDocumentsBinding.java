/*
 * Binds the loading-receipt documents layout. mapBindings resolves the root plus eleven views
 * found by id into twelve slots. The constructor passes the typed buttons, image, text views,
 * linear containers and header view to the superclass. With no variables or observed fields, the
 * binding only tracks in mDirtyFlags, under this object's lock, whether a rebind is pending.
 * invalidateAll sets bit 0x1 and requests a rebind, and executeBindings clears the flag without
 * updating any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortetec.wequote.R;

public class ReceiptDocumentsBinding extends LoadingReceiptBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers 1 to 11 follow the order of the ids below, with slot 0 kept for the root.
        // Adding a view means adding a slot and raising the 12 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewHeader, 1);
        sViewsWithIds.put(R.id.tvLoadingReceipt, 2);
        sViewsWithIds.put(R.id.ivLR, 3);
        sViewsWithIds.put(R.id.viewLRDoc, 4);
        sViewsWithIds.put(R.id.viewBiltiDoc, 5);
        sViewsWithIds.put(R.id.viewReceipt, 6);
        sViewsWithIds.put(R.id.btnLoadingReceipt, 7);
        sViewsWithIds.put(R.id.btnDidNotReceiveBilti, 8);
        sViewsWithIds.put(R.id.tvLearnGenerateBilti, 9);
        sViewsWithIds.put(R.id.tvViewLRBIlti, 10);
        sViewsWithIds.put(R.id.tvViewMore, 11);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ReceiptDocumentsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ReceiptDocumentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Both buttons (slots 8
        // and 7) come first, and the header view from slot 1 is ninth.
        super(bindingComponent, root, 0
                , (com.tortetec.style.customUi.WeButton) bindings[8]
                , (com.tortetec.style.customUi.WeButton) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (com.tortetec.style.customUi.WeTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (com.tortetec.style.customUi.WeTextView) bindings[10]
                , (com.tortetec.style.customUi.WeTextView) bindings[11]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
                , (android.view.View) bindings[1]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it.
        this.mboundView0.setTag(null);


        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag this binding uses. Any non-zero value makes
            // hasPendingBindings return true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable , int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
