/*
 * Binds a screen made of an included toolbar and two fragment containers to
 * FragmentContainersBinding, and accepts one variable, actionListener. Construction maps four
 * views, registers the toolbar as a contained binding and marks everything dirty. Bit 0x1 in
 * mDirtyFlags tracks toolbar changes and 0x4 a full invalidate. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the toolbar binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding3.ToolbarLayoutBinding;
import com.tortetec.consigner.BR;
import referral4.ReferralViewModel;

import com.tortetec.westyle.R;

public class ReferralActivityLayoutBinding extends FragmentContainersBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root holding the toolbar include at slot 1; fmContainer1 and fmContainer2 take
    // slots 2 and 3, so four slots in all.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] {"toolbar_layout"},
        new int[] {1},
        new int[] {R.layout.toolbar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.tortetec.wecommon.R.id.fmContainer1, 2);
    sViewsWithIds.put(com.tortetec.wecommon.R.id.fmContainer2, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set so the first check reports pending work; invalidateAll later sets
   * 0x4 and a toolbar change ORs in 0x1.
   */
  private long mDirtyFlags = -1L;

  public ReferralActivityLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ReferralActivityLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 for the single observed slot, the toolbar at local id 0; bindings[2] and
    // bindings[3] become the two fragment containers.
    super(bindingComponent, root, 1
        , (androidx.fragment.app.FragmentContainerView) bindings[2]
        , (androidx.fragment.app.FragmentContainerView) bindings[3]
        , (ToolbarLayoutBinding) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout)bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.toolbarBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any toolbar bit, but the result is nonzero, so a rebind stays pending.
        mDirtyFlags = 0x4L;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local id 0 exists; it is the toolbar, and any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((ToolbarLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(ToolbarLayoutBinding Toolbar, int fieldId) {
    // A whole-object change (BR._all) sets 0x1 and reports it handled; other field ids return
    // false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Returns true only for BR.actionListener after storing the value; any other id returns false.
    if (BR.actionListener == variableId) {
      setActionListener((ReferralViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

    public void setActionListener(@Nullable ReferralViewModel ActionListener) {
      // Only stores the reference; it sets no dirty bit and requests no rebind, and
      // executeBindings does not read it.
      this.actionListener = ActionListener;
    }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions of its own, so a refresh clears the flags and runs the toolbar's pending
      // bindings.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(toolbarBinding);
  }
}
