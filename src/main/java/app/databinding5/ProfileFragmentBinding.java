/*
 * Binds a profile layout made of an included toolbar and a fragment container, and keeps no
 * variables of its own. The three-slot array puts the root at 0, the toolbar binding at 1 and
 * fmProfile at 2. Each step, from invalidation to the binding pass, is passed on to the toolbar
 * binding. A change to the toolbar's data property marks this binding dirty.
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

public class ProfileFragmentBinding extends ProfileFragmentBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  static {
    // The included layout is a direct child of the root, which is why it is registered against
    // index 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {1}, new int[] {R.layout.toolbar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.tortetec.weaccount.R.id.fmProfile, 2);
  }

  public ProfileFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ProfileFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1 , (androidx.fragment.app.FragmentContainerView) bindings[2],(app.databinding3.ToolbarLayoutBinding) bindings[1])
;
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 2L;
    } 
    // The toolbar keeps its own dirty bits, so it is invalidated as well, and its bindings rerun
    // on the next pass.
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
    // Passes the owner on, so the toolbar observes lifecycle-aware data with the same owner as
    // this binding.
    this.toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    } 
    executeBindingsOn(this.toolbar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    } 
    // Pending work in the toolbar counts as pending here, even when this binding's own bits are 0.
    if (this.toolbar.hasPendingBindings()) {
        return true; 
    }
    return false;
  }
}
