/*
 * Connects the order tabs layout to its views without any bound expressions. The tab layout and
 * pager are found by id and exposed, the ProfileEditViewModel passed through setVariable is only
 * stored, and executeBindings just clears the dirty flags. No code here links the tabs to the
 * pager.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tortetec.weaccount.R;
import profileEdit.ProfileEditViewModel;
import com.tortetec.consigner.BR;

public class OrderTabsBindingImpl extends OrderTabsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; tlOrder fills slot 1 and viewPager slot 2, matching the casts in the
        // private constructor.
        sViewsWithIds.put(R.id.tlOrder, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }

    public OrderTabsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private OrderTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TabLayout) bindings[1], (ViewPager2) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 2, so a first binding pass is scheduled and hasPendingBindings reads true until
        // it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts only BR.viewModel; returns false for any other id.
        if (BR.viewModel != variableId) return false;
        setViewModel((ProfileEditViewModel) value);
        return true;
    }

    public void setViewModel(ProfileEditViewModel viewModel) {
        // Stores the model without marking a change or requesting a rebind.
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
