/*
 * Binds a login layout whose views are all mapped by id into a 15-entry array, including a
 * ViewStub wrapped in a ViewStubProxy. There are no includes and no observed local fields. The
 * only variable accepted is the view model, which is stored on LoginFormBindingBase.
 * executeBindings does no view work itself; once the stub has been inflated, it forwards the pass
 * to the stub's binding.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.tortetec.welogin.R;

import com.tortetec.consigner.BR;
import viewmodel.TripViewModel;

public class FragmentLoginBinding extends LoginFormBindingBase {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view, including the stub, is found by id. Slots 1 to 14 plus the root at 0 give
        // the count of 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLogin, 1);
        sViewsWithIds.put(R.id.loginView, 2);
        sViewsWithIds.put(R.id.ivLogo, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvSubTitle, 5);
        sViewsWithIds.put(R.id.etPhNum, 6);
        sViewsWithIds.put(R.id.loginBtn, 7);
        sViewsWithIds.put(R.id.groupTrueCaller, 8);
        sViewsWithIds.put(R.id.viewDividerLeft, 9);
        sViewsWithIds.put(R.id.tvDivider, 10);
        sViewsWithIds.put(R.id.viewDividerRight, 11);
        sViewsWithIds.put(R.id.btnTrueCaller, 12);
        sViewsWithIds.put(R.id.oneAppLaunchStub, 13);
        sViewsWithIds.put(R.id.tvPrivacy, 14);
    }
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields there is nothing for onFieldChange to report. Slot 13 is wrapped in
        // a ViewStubProxy, which exposes the stub's binding once the stub has been inflated.
        super(bindingComponent, root, 0
            , (com.tortetec.style.customUi.WeButton) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[13])
            , (com.tortetec.style.customUi.WeTextView) bindings[10]
            , (com.tortetec.style.customUi.WeTextView) bindings[14]
            , (com.tortetec.style.customUi.WeTextView) bindings[5]
            , (com.tortetec.style.customUi.WeTextView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the proxy to this binding, so a layout inflated from the stub gets this binding as
        // its parent. Before inflation the proxy has no binding.
        this.oneAppLaunchStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 only keeps hasPendingBindings true until the next executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this layout. A value of the wrong type fails with a
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((TripViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(TripViewModel ViewModel) {
        // Stores the view model without setting a dirty bit or calling requestRebind, so setting
        // it does not schedule a pass on its own.
        mViewModel = ViewModel;
    }
    @Override
    protected boolean onFieldChange(int index, Object obj, int bit) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // getBinding returns null until the stub inflates a layout, so the child pass is skipped
        // before then.
        if (oneAppLaunchStub.getBinding() != null) {
            executeBindingsOn(oneAppLaunchStub.getBinding());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Only this binding's own flags are checked; pending work inside the inflated stub's
        // binding is not reported here.
        return false;
    }

}
