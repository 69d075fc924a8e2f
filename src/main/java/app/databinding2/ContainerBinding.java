/*
 * Binds a layout whose root ConstraintLayout holds an included toolbar layout and a
 * FragmentContainerView, and has no binding expressions of its own. The constructor maps the views
 * once, links the included binding fragmentHandle, and forces a first rebind. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on fragmentHandle, so
 * the included layout is refreshed together with this one. Dirty state lives in mDirtyFlags under
 * the instance lock. It is set by invalidateAll or by a viewModel change reported through
 * onFieldChange, and cleared by executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.tortetec.westyle.R;

import app.databinding3.ToolbarLayoutBinding;
import com.tortetec.consigner.BR;
public class ContainerBinding extends FragmentContainerBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0, the root, includes toolbar_layout, whose binding lands in slot 1 of the three-slot
    // array built by mapBindings; the fragment container is found by id into slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_layout"},
        new int[] {1},
        new int[] {R.layout.toolbar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.tortetec.wequote.R.id.fmContainer, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (FragmentContainerView) bindings[2]
        , (ToolbarLayoutBinding) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setContainedBinding records this binding as the container of fragmentHandle, so rebind
    // requests from the included binding are handled through this one.
    setContainedBinding(this.fragmentHandle);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full refresh; bit 0x1 is set separately by onChangeViewModel.
        mDirtyFlags = 2L;
    }
    fragmentHandle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (fragmentHandle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    fragmentHandle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModel((ToolbarLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(ToolbarLayoutBinding ViewModel, int fieldId) {
    if (fieldId == BR.viewModel) {
      synchronized(this) {
        // Only a viewModel property change on local field 0 marks this binding dirty; any other
        // change reports false, so no rebind is scheduled.
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(fragmentHandle);
  }
}
