/*
 * Concrete binding for the edit form. It maps eleven view slots, hands the text fields, labels,
 * error texts and the included sticky-button binding to ProfileEditBaseBinding, and binds no
 * expressions of its own. At runtime its job is to keep the included binding in step:
 * invalidation, pending checks, lifecycle owner and execution are all forwarded to stickyButton.
 * Bit 0x1 records a change reported by the child, and bit 0x2 records a full refresh.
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

import com.tortetec.webase.R;

import com.tortetec.consigner.BR;

public class ProfileEditBinding2 extends ProfileEditBaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eleven slots in total. The include entry belongs to the root in slot 0 and puts
    // sticky_button_referral in slot 1; the nine id-mapped views fill slots 2 to 10.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(
        0
        , new String[] {"sticky_button_referral"}
        , new int[] {1}
        , new int[] {R.layout.sticky_button_referral});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.tortetec.weaccount.R.id.tvNameLabel, 2);
    sViewsWithIds.put(com.tortetec.weaccount.R.id.etName, 3);
    sViewsWithIds.put(com.tortetec.weaccount.R.id.tvNameError, 4);
    sViewsWithIds.put(com.tortetec.weaccount.R.id.tvPhoneLabel, 5);
    sViewsWithIds.put(com.tortetec.weaccount.R.id.etPhone, 6);
    sViewsWithIds.put(com.tortetec.weaccount.R.id.tvPhoneError, 7);
    sViewsWithIds.put(com.tortetec.weaccount.R.id.tvEmailLabel, 8);
    sViewsWithIds.put(com.tortetec.weaccount.R.id.etEmail, 9);
    sViewsWithIds.put(com.tortetec.weaccount.R.id.tvEmailError, 10);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ProfileEditBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ProfileEditBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves slot 0 for the included binding, which onFieldChange case
    // 0 handles.
    super(bindingComponent, root, 1
        , (com.google.android.material.textfield.TextInputEditText) bindings[9]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (app.binding.views.IncludedLayoutBinding) bindings[1]
        , (com.tortetec.style.customUi.WeTextView) bindings[10]
        , (com.tortetec.style.customUi.WeTextView) bindings[8]
        , (com.tortetec.style.customUi.WeTextView) bindings[4]
        , (com.tortetec.style.customUi.WeTextView) bindings[2]
        , (com.tortetec.style.customUi.WeTextView) bindings[7]
        , (com.tortetec.style.customUi.WeTextView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the included binding to this one, so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.stickyButton);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated as well, so a full refresh reaches both levels.
    stickyButton.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked outside the lock, because the child keeps its own flags.
    if (stickyButton.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeStickyButton((app.binding.views.IncludedLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStickyButton(app.binding.views.IncludedLayoutBinding StickyButton, int fieldId) {
    // Only an all-fields change on the child marks this binding dirty; a change to a single
    // property returns false.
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
    // Forwarded so that LiveData in the included layout is observed with the same owner.
    stickyButton.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The flags are cleared without being read because no view here depends on them; the child
    // binding then applies its own pending changes.
    executeBindingsOn(stickyButton);
  }
}
