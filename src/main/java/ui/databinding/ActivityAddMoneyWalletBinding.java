/*
 * Binds the add-money wallet screen. mapBindings walks the root into six slots: sIncludes puts the
 * included toolbar's binding in slot 1, and sViewsWithIds places four id'd views in slots 2 to 5,
 * which the private constructor casts into the AddMoneyBinding2 fields. Pending work lives in
 * mDirtyFlags under synchronized(this). Invalidation, pending checks, the lifecycle owner and
 * execution are each also passed on to the toolbar binding.
 */
package ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding3.ToolbarLayoutBinding;
import app.payment4.TransactionHistoryViewModel;

import com.tortetec.westyle.R;
import com.tortetec.wewallet.ui.view.AddMoneyView;
import com.tortetec.wewallet.ui.view.BankAccountView;

import com.tortetec.consigner.BR;
public class ActivityAddMoneyWalletBinding extends AddMoneyBinding2 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized to the six binding slots; the include entry says the root view in slot 0 contains
    // toolbar_layout, whose binding goes into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {1}, new int[] {R.layout.toolbar_layout});
    sViewsWithIds = new SparseIntArray();
    // These slot numbers are the indexes the private constructor casts: scroll view 2, constraint
    // layout 3, add-money view 4, bank-account view 5.
    sViewsWithIds.put(com.tortetec.wewallet.R.id.sv_add_money, 2);
    sViewsWithIds.put(com.tortetec.wewallet.R.id.cl_add_money, 3);
    sViewsWithIds.put(com.tortetec.wewallet.R.id.view_add_money, 4);
    sViewsWithIds.put(com.tortetec.wewallet.R.id.view_bank_account, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityAddMoneyWalletBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityAddMoneyWalletBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves observer id 0 for the toolbar, matching onFieldChange;
    // rootLayout gets slot 3 (cl_add_money), not the slot-0 root.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[3]
        , (NestedScrollView) bindings[2]
        , (ToolbarLayoutBinding) bindings[1]
        , (AddMoneyView) bindings[4]
        , (BankAccountView) bindings[5]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the toolbar's container, so the toolbar's rebind requests are routed
    // through this binding.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Starts with every bit set, so pending bindings are reported before the first bind; later 0x4
   * means invalidate-all and 0x1 a toolbar change.
   */
  private long mDirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onToolbarChanged((ToolbarLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onToolbarChanged(ToolbarLayoutBinding toolbar, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a change to a single
    // toolbar field id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((TransactionHistoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets the field without touching mDirtyFlags or requesting a rebind.
   */
  public void setViewModel(@Nullable TransactionHistoryViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0x0L;
    }
    executeBindingsOn(toolbar);
  }
}
