/*
 * Backs a bottom sheet for picking an address type with a radio group. It binds no variables of
 * its own. Its work is tracking dirty flags and forwarding invalidation, lifecycle and execution
 * to the included layoutContinue binding. The public constructor maps 10 slots, and the private
 * constructor passes them to the superclass and then invalidates.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.views.IncludedLayoutBinding;

import com.tortetec.webase.R;
import com.tortetec.consigner.BR;
public class BottomsheetSelectAddressTypeBinding extends AddressTypeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // The root, slot 0, includes sticky_button_referral into slot 1. The id-mapped views fill
        // slots 2 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"sticky_button_referral"},
            new int[] {1}, new int[] {R.layout.sticky_button_referral});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tortetec.wequote.R.id.btnCross, 2);
        sViewsWithIds.put(com.tortetec.wequote.R.id.clMain, 3);
        sViewsWithIds.put(com.tortetec.wequote.R.id.tvHeading, 4);
        sViewsWithIds.put(com.tortetec.wequote.R.id.tvSubHeading, 5);
        sViewsWithIds.put(com.tortetec.wequote.R.id.radioGroup, 6);
        sViewsWithIds.put(com.tortetec.wequote.R.id.rbLoading, 7);
        sViewsWithIds.put(com.tortetec.wequote.R.id.rbConsignee, 8);
        sViewsWithIds.put(com.tortetec.wequote.R.id.shadowView, 9);
    }

    public BottomsheetSelectAddressTypeBinding(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * Only a whole-object change of the included binding, BR._all, sets bit 0x1 and asks for a
     * rebind.
     */
    private boolean onChangeViewModel(IncludedLayoutBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 replaces any previous bits. Nothing in executeBindings reads it; it only
            // makes hasPendingBindings true until the next pass.
            dirtyFlags = 0x2L;
        }
        layoutContinue.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports work that is still pending in the included binding, so the child's binding pass
        // is not skipped.
        if (layoutContinue.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((IncludedLayoutBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutContinue.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as accepted and the value is ignored, because this layout declares
        // nothing to store.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, since no view here depends on them. Only
            // the included binding runs.
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(layoutContinue);
    }

    private BottomsheetSelectAddressTypeBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The superclass gets rbConsignee from slot 8 before rbLoading from slot 7, in the order
        // its constructor expects.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[3],
                (RadioGroup) bindings[6], (RadioButton) bindings[8], (RadioButton) bindings[7],
                (View) bindings[9], (IncludedLayoutBinding) bindings[1], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links layoutContinue to this binding before invalidateAll, which also invalidates it.
        setContainedBinding(this.layoutContinue);
        setRootTag(root);
        invalidateAll();
    }
}
