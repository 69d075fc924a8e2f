/*
 * Binds a profile edit form inside a scroll view (name, phone and two email inputs with their
 * labels, an agree checkbox, a pay button and an included toolbar) and accepts a
 * KycPolicyViewModel. The included toolbar is registered as local field 0 and receives this
 * binding's lifecycle owner, invalidation and bind passes. The bind pass only clears this
 * binding's flags and runs the toolbar's bindings, so no form view is set from the model here.
 * hasPendingBindings is true while either this binding or the toolbar has work left.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;

import app.databinding3.ToolbarLayoutBinding;
import app.support.KycPolicyViewModel;
import com.tortetec.consigner.BR;
public class ProfileEditBinding extends ImageLoader {

    /**
     * Fourteen slots: the root at 0, the toolbar include at 1 and the twelve id-placed views at 2
     * to 13.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    private static final SparseIntArray sViewsWithIds;
    static {
        // toolbar_layout, included at root index 0, lands in slot 1.
        sIncludes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {1}, new int[] {com.tortetec.westyle.R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tortetec.weaccount.R.id.view_top, 2);
        sViewsWithIds.put(com.tortetec.weaccount.R.id.nl_main, 3);
        sViewsWithIds.put(com.tortetec.weaccount.R.id.tvName, 4);
        sViewsWithIds.put(com.tortetec.weaccount.R.id.etUserName, 5);
        sViewsWithIds.put(com.tortetec.weaccount.R.id.tvPhoneNumber, 6);
        sViewsWithIds.put(com.tortetec.weaccount.R.id.etPhoneNumber, 7);
        sViewsWithIds.put(com.tortetec.weaccount.R.id.tvEmailAddress1, 8);
        sViewsWithIds.put(com.tortetec.weaccount.R.id.etEmailAddress1, 9);
        sViewsWithIds.put(com.tortetec.weaccount.R.id.tvEmailAddress2, 10);
        sViewsWithIds.put(com.tortetec.weaccount.R.id.etEmailAddress2, 11);
        sViewsWithIds.put(com.tortetec.weaccount.R.id.cbAgree, 12);
        sViewsWithIds.put(com.tortetec.weaccount.R.id.btn_pay, 13);
    }

    private long mDirtyFlags = -1L;
    //constraintlayout
    private final androidx.constraintlayout.widget.ConstraintLayout rootView ;

    public ProfileEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ProfileEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by index, not in order: 13 is btn_pay, 12 cbAgree, 9 and 11 the two email
        // inputs, 7 the phone input, 5 the name input, 3 nl_main, 1 the toolbar, 8, 10, 4 and 6
        // the labels and 2 view_top.
        super(bindingComponent, root, 1, (MaterialButton) bindings[13], (MaterialCheckBox) bindings[12],
                (TextInputEditText) bindings[9], (TextInputEditText) bindings[11], (TextInputEditText) bindings[7],
                (TextInputEditText) bindings[5], (NestedScrollView) bindings[3], (ToolbarLayoutBinding) bindings[1],
                (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[6], (View) bindings[2]);
        this.rootView = (ConstraintLayout) bindings[0];
            this.rootView.setTag(null);
        // Makes the toolbar a child of this binding so its rebind requests go through this one.
        setContainedBinding(toolbar);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only a BR._all change from the toolbar sets bit 0x1; other ids return false.
     */
    private boolean onChangeToolbar(ToolbarLayoutBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full invalidation; the toolbar is invalidated as well.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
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
        // The toolbar follows the same lifecycle owner as this form.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
                // An object that is not a KycPolicyViewModel passed under BR.viewModel throws
                // ClassCastException.
                setViewModel((KycPolicyViewModel) variable);
        }
        else {
            variableSet = false;
                }
        return variableSet;
    }

    /**
     * Only stores the model; nothing is marked dirty and the bind pass never reads it.
     */
    public void setViewModel(KycPolicyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings inside this pass.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                    if (mDirtyFlags != 0) {
                        return true;
                    }
            }
                // Toolbar work left pending also counts as pending here.
                if (toolbar.hasPendingBindings()) {
                    return true;
                }
            return false;
        }

}
