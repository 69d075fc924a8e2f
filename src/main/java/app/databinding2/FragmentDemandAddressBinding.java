/*
 * Connects the address form layout to its superclass fields and manages one included layout,
 * includedToolbar, whose binding fills slot 1 of the bindings array. Invalidation, pending-work
 * checks, the lifecycle owner and each binding pass are all forwarded to that include, so it stays
 * in step with this binding. onFieldChange() treats local field 0 as the include and sets dirty
 * bit 0x1 when the include reports its includedLayout property.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortetec.webase.R;
import com.tortetec.consigner.BR;
/**
 * Address form binding with one included layout. None of its own views are bound by expression, so
 * executeBindings() only clears flags and hands off the include.
 */
public class FragmentDemandAddressBinding extends AddPocBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // The 28 slots are: 0 the root, 1 the include, and 2 to 27 the id views listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(28);
    // The include sits under slot 0 (the root) and its binding goes to slot 1. Its layout resource
    // comes from the webase R class, while the view ids below come from wequote's R class.
    sIncludes.setIncludes(0, new String[] {"sticky_button_referral"}, new int[] {1}, new int[] {R.layout.sticky_button_referral});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.tortetec.wequote.R.id.scrollView, 2);
    sViewsWithIds.put(com.tortetec.wequote.R.id.clHeaderAddress, 3);
    sViewsWithIds.put(com.tortetec.wequote.R.id.ivLocation, 4);
    sViewsWithIds.put(com.tortetec.wequote.R.id.tvHeadingStreet, 5);
    sViewsWithIds.put(com.tortetec.wequote.R.id.tvDescStreet, 6);
    sViewsWithIds.put(com.tortetec.wequote.R.id.tvChange, 7);
    sViewsWithIds.put(com.tortetec.wequote.R.id.gl_start, 8);
    sViewsWithIds.put(com.tortetec.wequote.R.id.gl_end, 9);
    sViewsWithIds.put(com.tortetec.wequote.R.id.tvBuilding, 10);
    sViewsWithIds.put(com.tortetec.wequote.R.id.tvBuildingText, 11);
    sViewsWithIds.put(com.tortetec.wequote.R.id.tvBuildingError, 12);
    sViewsWithIds.put(com.tortetec.wequote.R.id.tvAddressLine1, 13);
    sViewsWithIds.put(com.tortetec.wequote.R.id.etCompleteAddress, 14);
    sViewsWithIds.put(com.tortetec.wequote.R.id.etCompleteError, 15);
    sViewsWithIds.put(com.tortetec.wequote.R.id.tvState, 16);
    sViewsWithIds.put(com.tortetec.wequote.R.id.tvStateText, 17);
    sViewsWithIds.put(com.tortetec.wequote.R.id.tvStateError, 18);
    sViewsWithIds.put(com.tortetec.wequote.R.id.tvCity, 19);
    sViewsWithIds.put(com.tortetec.wequote.R.id.tvCityText, 20);
    sViewsWithIds.put(com.tortetec.wequote.R.id.tvCityError, 21);
    sViewsWithIds.put(com.tortetec.wequote.R.id.tvPinCode, 22);
    sViewsWithIds.put(com.tortetec.wequote.R.id.tvPinCodeText, 23);
    sViewsWithIds.put(com.tortetec.wequote.R.id.tvPinCodeError, 24);
    sViewsWithIds.put(com.tortetec.wequote.R.id.viewPOC, 25);
    sViewsWithIds.put(com.tortetec.wequote.R.id.cbSaveAddress, 26);
    sViewsWithIds.put(com.tortetec.wequote.R.id.shadowView, 27);
  }

  private final ConstraintLayout rootContainer;

  /**
   * Every bit stays set until invalidateAll() runs in the constructor.
   */
  private long mDirtyFlags = -1L;

  public FragmentDemandAddressBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings() fills all 28 slots and creates the include's binding object for slot 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  private FragmentDemandAddressBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // localFieldCount 1 reserves one observable-field slot, which onFieldChange() treats as the
    // include. bindings[1] arrives as the include's binding object, not as a view.
    super(bindingComponent, root, 1, (com.google.android.material.checkbox.MaterialCheckBox) bindings[26], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (androidx.appcompat.widget.AppCompatEditText) bindings[14], (com.tortetec.style.customUi.WeTextView) bindings[15], (androidx.constraintlayout.widget.Guideline) bindings[9], (androidx.constraintlayout.widget.Guideline) bindings[8], (androidx.appcompat.widget.AppCompatImageView) bindings[4], (android.widget.ScrollView) bindings[2], (android.view.View) bindings[27], (app.binding.views.IncludedLayoutBinding) bindings[1], (com.google.android.material.textview.MaterialTextView) bindings[13], (com.google.android.material.textview.MaterialTextView) bindings[10], (com.tortetec.style.customUi.WeTextView) bindings[12], (androidx.appcompat.widget.AppCompatEditText) bindings[11], (com.google.android.material.textview.MaterialTextView) bindings[7], (com.google.android.material.textview.MaterialTextView) bindings[19], (com.tortetec.style.customUi.WeTextView) bindings[21], (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[20], (com.google.android.material.textview.MaterialTextView) bindings[6], (com.google.android.material.textview.MaterialTextView) bindings[5], (com.google.android.material.textview.MaterialTextView) bindings[22], (com.tortetec.style.customUi.WeTextView) bindings[24], (androidx.appcompat.widget.AppCompatEditText) bindings[23], (com.google.android.material.textview.MaterialTextView) bindings[16], (com.tortetec.style.customUi.WeTextView) bindings[18], (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[17], (com.tortetec.wequote.feature.ndc.ui.view.ViewAddPOCList) bindings[25]);
    this.rootContainer = (ConstraintLayout) bindings[0];
    this.rootContainer.setTag(null);
    // Registers the include as contained in this binding, so its rebind requests go through this
    // binding.
    setContainedBinding(this.includedToolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The include is invalidated too, so a full refresh rebinds both.
    includedToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the include counts as pending here, even when this binding's own flags are
    // clear.
    if (includedToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Stores nothing and returns true for any id.
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the include shares this binding's lifecycle owner.
    includedToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 is handled; any other id returns false and causes no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeIncluded((app.binding.views.IncludedLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncluded(app.binding.views.IncludedLayoutBinding Included, int fieldId) {
    // Only the includedLayout property counts. There is no requestRebind() call here: returning
    // true makes the base class schedule the rebind.
    if (fieldId == BR.includedLayout) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Bits 0x1 and 0x2 are cleared together; neither changes what this pass does.
        mDirtyFlags = 0x0L;
    }
    // Runs the include's pending bindings as part of this pass.
    ViewDataBinding.executeBindingsOn(includedToolbar);
  }
}
