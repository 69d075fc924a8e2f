/*
 * Concrete binding whose root is a ConstraintLayout holding an included toolbar and six id-mapped
 * views; it binds no expressions itself. Its job is to keep the included toolbar binding in step:
 * invalidation, pending checks, lifecycle owner and execution all reach toolbarLayout. Bit 0x1
 * records a change reported by the toolbar and bit 0x4 a full refresh. A view model passed as
 * BR.viewModel is stored in mViewModel without requesting a rebind.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tortetec.westyle.R;

import app.support.KycPolicyViewModel;
import com.tortetec.consigner.BR;
public class UserInfoBinding extends UserInfoBaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots in total: slot 0 is the root, the toolbar_layout include fills slot 1, and the
    // ids fill slots 2 to 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(
        0
        , new String[] {"toolbar_layout"}
        , new int[] {1}
        , new int[] {R.layout.toolbar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.tortetec.weaccount.R.id.profileView, 2);
    sViewsWithIds.put(com.tortetec.weaccount.R.id.viewUserInfo, 3);
    sViewsWithIds.put(com.tortetec.weaccount.R.id.rvUserInfo, 4);
    sViewsWithIds.put(com.tortetec.weaccount.R.id.tvKycProcess, 5);
    sViewsWithIds.put(com.tortetec.weaccount.R.id.spaceUserInfo, 6);
    sViewsWithIds.put(com.tortetec.weaccount.R.id.llMenuItem, 7);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4 before it is
   * read.
   */
  private long mDirtyFlags = -1L;

  public UserInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private UserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves slot 0 for the toolbar binding, which onFieldChange case 0
    // handles.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
        , (com.tortetec.weaccount.ui.view.UserDetailsView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.Space) bindings[6]
        , (app.databinding3.ToolbarLayoutBinding) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (android.view.View) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the toolbar binding so its rebind requests are routed through this binding.
    setContainedBinding(this.toolbarLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Invalidating the child too makes a full refresh reach both levels.
    toolbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked outside this binding's lock, because the toolbar tracks its own flags.
    if (toolbarLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeToolbarLayout((app.databinding3.ToolbarLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarLayout(app.databinding3.ToolbarLayoutBinding ToolbarLayout, int fieldId) {
    // Only an all-fields change on the toolbar sets 0x1; a single-property change returns false.
    if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.viewModel == variableId) {
        setViewModel((KycPolicyViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

    public void setViewModel(@Nullable KycPolicyViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The flags are cleared without being read, since no view here depends on them, and then the
    // toolbar applies its own pending changes.
    executeBindingsOn(toolbarLayout);
  }
}
