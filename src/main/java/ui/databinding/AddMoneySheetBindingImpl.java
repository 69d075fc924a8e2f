/*
 * Binds the add money sheet layout, with the root ConstraintLayout in slot 0 and six child views
 * found by id in slots 1 to 6. The layout has no variables or observed fields. The dirty flag
 * therefore only records a full invalidation, and executeBindings just clears it without writing
 * to any view.
 */
package ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.tortetec.wewallet.R;

public class AddMoneySheetBindingImpl extends AddMoneySheetBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.crossBtn, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.tv_pay_from, 3);
        sViewsWithIds.put(R.id.lbl_tortetec_money, 4);
        sViewsWithIds.put(R.id.tv_wallet_bal, 5);
        sViewsWithIds.put(R.id.submitBtn, 6);
    }
    // views
    private final ConstraintLayout mboundView0;

    /**
     * Starts with all bits set; invalidateAll at the end of construction replaces this with the
     * single full-rebind bit.
     */
    private long mDirtyFlags = -1L;
    public AddMoneySheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AddMoneySheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so lblTortetecMoney is slot 4 and
        // tvPayFrom is slot 3.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (MaterialButton) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then tags the root with this binding, so the
        // view can be mapped back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the same lock that executeBindings uses to read and clear it, so
        // the two never see a half-updated value.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables; every id is accepted.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
