/*
 * Binds a phone-and-password login layout and fills three of its texts from string resources.
 * Three views are found by id. Slots 1 to 3 hold views found through their binding tags, which the
 * constructor clears after mapping. Only a full invalidation, bit 0x2, makes executeBindings look
 * up three strings through UiHelper and apply them with TextBindingAdapter; setting the view model
 * alone binds nothing.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import adapters.TextBindingAdapter;

import com.tortetec.welogin.R;

import com.tortetec.consigner.BR;
import ui.helpers.UiHelper;
import viewmodel.TripViewModel;

public class FragmentLoginWithPasswordBinding extends PhoneLoginBindingBase {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without expressions are listed here. Slots 1 to 3 are filled from binding
        // tags, so the highest slot, 6, gives the array size of 7.
        sViewsWithIds.put(R.id.etPhNum, 4);
        sViewsWithIds.put(R.id.etPass, 5);
        sViewsWithIds.put(R.id.privacyText, 6);
    }
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLoginWithPasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLoginWithPasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow PhoneLoginBindingBase's order: etPass is slot 5, etPhNum slot 4,
        // btnLogin slot 3, privacyText slot 6, tvPassLabel slot 2 and tvPhNumLabel slot 1.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.tortetec.style.customUi.WeButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the binding tags on the three text-bound views now that mapping is done.
        this.btnLogin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPassLabel.setTag(null);
        this.tvPhNumLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TripViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(TripViewModel ViewModel) {
        mViewModel = ViewModel;
    }
    @Override
    protected boolean onFieldChange(int index, Object obj, int bit) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, and the views are updated outside
            // it, so a change that arrives during the pass sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lg_loginBtnStringValue = null;
        java.lang.String lg_passStringValue = null;
        java.lang.String lg_ph_numStringValue = null;

        // Only bit 0x2 triggers work. After the constructor's invalidateAll the flags are 0x2, so
        // the first pass sets all three texts; a later pass with flags 0 leaves them untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            UiHelper uiHelper = UiHelper.INSTANCE;
            lg_loginBtnStringValue = uiHelper.getResourceString(R.string.lg_login);
            lg_passStringValue = uiHelper.getResourceString(R.string.lg_pass);
            lg_ph_numStringValue = uiHelper.getResourceString(R.string.lg_ph_num);
        }
        // Tests the same bit again to apply the values looked up above, so the strings are used
        // only when the lookup block has run.
        if ((dirtyFlags & 0x2L) != 0) {
            TextBindingAdapter.setText(this.btnLogin, lg_loginBtnStringValue);
            TextBindingAdapter.setText(this.tvPassLabel, lg_passStringValue);
            TextBindingAdapter.setText(this.tvPhNumLabel, lg_ph_numStringValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

}
