/*
 * Binds the policy list layout, whose root includes the toolbar layout, and keeps no variables of
 * its own. Most of the work is passed on to the toolbar binding: invalidateAll, setLifecycleOwner
 * and executeBindings each repeat on it, and hasPendingBindings also asks it. A change to the
 * toolbar's data property reaches onFieldChange as local field 0 and sets bit 1 here.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tortetec.westyle.R;

import com.tortetec.consigner.BR;
import app.databinding3.ToolbarLayoutBinding;

public class PolicyListBinding extends PolicyListBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  static {
    // The included toolbar_layout sits directly in the root at index 0 and fills slot 1. The ids
    // view_top and rvPolicies fill slots 2 and 3 of the four-slot array.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {1}, new int[] {R.layout.toolbar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.tortetec.weaccount.R.id.view_top, 2);
    sViewsWithIds.put(com.tortetec.weaccount.R.id.rvPolicies, 3);
  }

  public PolicyListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PolicyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 reserves field 0 for the toolbar binding.
    super(bindingComponent, root, 1 , (androidx.recyclerview.widget.RecyclerView) bindings[3],(app.databinding3.ToolbarLayoutBinding) bindings[1],(android.view.View) bindings[2])
;
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers the toolbar as a child binding, so its changes are reported back to this binding.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 2L;
    } 
    this.toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  private boolean onToolbarChanged(ToolbarLayoutBinding Toolbar, int fieldId) {
    if (fieldId == BR.data) {
      synchronized(this) {
          // Only the toolbar's data property sets a bit here. Any other property id returns false.
          mDirtyFlags |= 1L;
      } 
      return true;
    } 
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onToolbarChanged((ToolbarLayoutBinding) object, fieldId);
    } 
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    } 
    // Runs the toolbar's own pending bindings after this binding has cleared its bits.
    executeBindingsOn(this.toolbar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    } 
    if (this.toolbar.hasPendingBindings()) {
        return true; 
    }
    return false;
  }
}
