/*
 * Binds a layout whose only mapped view is its root ConstraintLayout. It accepts a
 * KycPolicyViewModel under the BR.item id and stores it in the mViewModel field inherited from
 * ViewModelBaseBinding. The binding pass only resets the dirty bits and writes nothing to the
 * views.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortetec.consigner.BR;
import app.support.KycPolicyViewModel;

public class ItemPromoBinding extends ViewModelBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ItemPromoBinding(DataBindingComponent bindingComponent, View root) {
    // With no includes and no id map, the one-slot array holds just the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemPromoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0 );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty bits to 2, so hasPendingBindings reports true until executeBindings clears
    // them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 2L;
    } 
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any other id returns false, and nothing is stored.
    if (BR.item == variableId) {
      setItem((KycPolicyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(KycPolicyViewModel Item) {
    this.mViewModel = Item;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    } 
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
      return false;
    } 
  }
}
