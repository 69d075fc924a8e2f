/*
 * Binds the invoice screen and keeps its included toolbar binding in step with it. The constructor
 * maps seven slots, with the toolbar at slot 1, and registers the toolbar as a contained binding.
 * invalidateAll, setLifecycleOwner, hasPendingBindings and executeBindings each also act on the
 * toolbar, and a change the toolbar reports for all of its fields sets bit 0x1 through
 * onFieldChange.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tortetec.westyle.R;

import com.tortetec.consigner.BR;
import app.databinding3.ToolbarLayoutBinding;
import app.wallet.WalletViewModel;

public class InvoiceBindingImpl extends InvoiceBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root layout (slot 0) includes toolbar_layout at slot 1, so mapBindings creates that
        // nested binding; 7 is the total slot count.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{1}, new int[]{R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids come from a different R class than the layout id above; pb_loader feeds the
        // pbLoader field through slot 6.
        sViewsWithIds.put(com.tortetec.wecommon.R.id.wvPdfInvoice, 2);
        sViewsWithIds.put(com.tortetec.wecommon.R.id.clPayment, 3);
        sViewsWithIds.put(com.tortetec.wecommon.R.id.tvPrice, 4);
        sViewsWithIds.put(com.tortetec.wecommon.R.id.btnProceedPay, 5);
        sViewsWithIds.put(com.tortetec.wecommon.R.id.pb_loader, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the toolbar, the only field onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (ToolbarLayoutBinding) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false and change nothing.
        if (BR.viewModel == variableId) {
            setViewModel((WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(WalletViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 marks a full rebind, and the toolbar is invalidated too so that both bind on
            // the next pass.
            mDirtyFlags = 0x4L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own bits
        // are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No view in this layout is bound from a variable, so the pass only clears the bits and
        // runs any pending toolbar bindings at once.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.toolbar);
    }
    // Check Methods
    private boolean onChangeToolbar(ToolbarLayoutBinding Toolbar, int fieldId) {
        // Only a change to all of the toolbar's fields (BR._all) marks bit 0x1 and returns true; a
        // single-field change returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
