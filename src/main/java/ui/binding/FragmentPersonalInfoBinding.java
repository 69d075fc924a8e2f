/*
 * Concrete binding for the personal-info screen built on CompanyDetailsBinding. It maps the
 * inflated view tree into a 14-slot array and hands those views to the parent constructor. It has
 * no variables of its own, so its binding work is tracking dirty state and running the included
 * sticky button binding. Its flags are read and written under the object's lock, while the nested
 * binding is invalidated, queried and executed alongside this one.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.views.IncludedLayoutBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.tortetec.login.ui.view.ViewStepBar;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.webase.R;

import com.tortetec.consigner.BR;
public class FragmentPersonalInfoBinding extends CompanyDetailsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the include at root index 0 is the sticky_button_referral layout,
        // placed in slot 1 as a nested binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[] {"sticky_button_referral"}, new int[] {1}, new int[] {R.layout.sticky_button_referral});
        // Views found by id fill slots 2 to 13, and the constructor casts each slot to the view
        // type the parent expects.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tortetec.welogin.R.id.viewStepBar, 2);
        sViewsWithIds.put(com.tortetec.welogin.R.id.tvTitle, 3);
        sViewsWithIds.put(com.tortetec.welogin.R.id.tvSubTitle, 4);
        sViewsWithIds.put(com.tortetec.welogin.R.id.tvCompanyLabel, 5);
        sViewsWithIds.put(com.tortetec.welogin.R.id.etCompany, 6);
        sViewsWithIds.put(com.tortetec.welogin.R.id.tvCompanyError, 7);
        sViewsWithIds.put(com.tortetec.welogin.R.id.tvNameLabel, 8);
        sViewsWithIds.put(com.tortetec.welogin.R.id.etName, 9);
        sViewsWithIds.put(com.tortetec.welogin.R.id.tvNameError, 10);
        sViewsWithIds.put(com.tortetec.welogin.R.id.tvEmailLabel, 11);
        sViewsWithIds.put(com.tortetec.welogin.R.id.etEmail, 12);
        sViewsWithIds.put(com.tortetec.welogin.R.id.tvEmailError, 13);
    }
    private final ConstraintLayout mboundView0;

    /**
     * Bit 0x1 marks a change reported by the sticky button and 0x2 a full invalidation; the
     * constructor's invalidateAll replaces this initial all-ones value.
     */
    private long mDirtyFlags = -1L;

    public FragmentPersonalInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order differs from slot order, for example companyInput is slot 6, emailInput
        // slot 12 and nameInput slot 9.
        super(bindingComponent, root, 1
            , (TextInputEditText) bindings[6]
            , (TextInputEditText) bindings[12]
            , (TextInputEditText) bindings[9]
            , (IncludedLayoutBinding) bindings[1]
            , (WeTextView) bindings[7]
            , (WeTextView) bindings[5]
            , (WeTextView) bindings[13]
            , (WeTextView) bindings[11]
            , (WeTextView) bindings[10]
            , (WeTextView) bindings[8]
            , (WeTextView) bindings[4]
            , (WeTextView) bindings[3]
            , (ViewStepBar) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the nested binding to this one so its rebind requests go through this binding.
        setContainedBinding(stickyButton);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-invalidation bit, dropping any pending 0x1, and also invalidates
            // the nested binding so both redraw on the next pass.
            mDirtyFlags = 2L;
        }
        stickyButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts, even when this binding's own flags are
        // clear.
        if (stickyButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        stickyButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStickyButtonChanged((IncludedLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onStickyButtonChanged(IncludedLayoutBinding StickyButton, int fieldId) {
        // Only a whole-object change, BR._all, sets 0x1 and returns true; any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views here depend on data, so executing just clears the flags and then runs the
            // nested binding's pending work.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(stickyButton);
    }
}
