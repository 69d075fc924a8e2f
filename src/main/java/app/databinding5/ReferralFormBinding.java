/*
 * Binds the referral form layout. The constructor maps 25 slots: the root at 0, the included
 * sticky button at 1, and 23 views with ids at 2 to 24. It then passes them to the base
 * constructor in that constructor's parameter order. The binding keeps no variables, and its
 * binding pass only clears its bits and runs the sticky button's bindings. Invalidation and the
 * lifecycle owner are passed on to the sticky button, and a change to that binding's data property
 * marks this one dirty through onFieldChange.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tortetec.webase.R;

import com.tortetec.consigner.BR;
import app.binding.views.IncludedLayoutBinding;

public class ReferralFormBinding extends ReferralFormBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  static {
    // The size 25 matches the slot count given to mapBindings. The included layout is registered
    // under the root's index 0 and gets slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(25);
    sIncludes.setIncludes(0, new String[] {"sticky_button_referral"}, new int[] {1}, new int[] {R.layout.sticky_button_referral});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.tortetec.weaccount.R.id.tvHeader, 2);
    sViewsWithIds.put(com.tortetec.weaccount.R.id.tvStatus, 3);
    sViewsWithIds.put(com.tortetec.weaccount.R.id.cbAgree, 4);
    sViewsWithIds.put(com.tortetec.weaccount.R.id.checkboxText, 5);
    sViewsWithIds.put(com.tortetec.weaccount.R.id.tvTitle, 6);
    sViewsWithIds.put(com.tortetec.weaccount.R.id.inputBox, 7);
    sViewsWithIds.put(com.tortetec.weaccount.R.id.vTanDetails, 8);
    sViewsWithIds.put(com.tortetec.weaccount.R.id.tvCompanyLabel, 9);
    sViewsWithIds.put(com.tortetec.weaccount.R.id.tvCompany, 10);
    sViewsWithIds.put(com.tortetec.weaccount.R.id.tvPanLabel, 11);
    sViewsWithIds.put(com.tortetec.weaccount.R.id.tvPanNumber, 12);
    sViewsWithIds.put(com.tortetec.weaccount.R.id.tvAddressLabel, 13);
    sViewsWithIds.put(com.tortetec.weaccount.R.id.tvAddress, 14);
    sViewsWithIds.put(com.tortetec.weaccount.R.id.tvDescription, 15);
    // This id lands in slot 16, which becomes spaceGstDetails.
    sViewsWithIds.put(com.tortetec.weaccount.R.id.space, 16);
    sViewsWithIds.put(com.tortetec.weaccount.R.id.vWarning, 17);
    sViewsWithIds.put(com.tortetec.weaccount.R.id.ivDisclaimer, 18);
    sViewsWithIds.put(com.tortetec.weaccount.R.id.tvDisclamer, 19);
    sViewsWithIds.put(com.tortetec.weaccount.R.id.tvDisclamerrMessage, 20);
    // Slot 21 becomes disclaimerSpace.
    sViewsWithIds.put(com.tortetec.weaccount.R.id.disclamerSpace, 21);
    sViewsWithIds.put(com.tortetec.weaccount.R.id.editTextGroup, 22);
    sViewsWithIds.put(com.tortetec.weaccount.R.id.tanDetailsGroup, 23);
    sViewsWithIds.put(com.tortetec.weaccount.R.id.tvWarning, 24);
  }

  public ReferralFormBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  private ReferralFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: slot 4 becomes agreeCheckBox,
    // slot 1 the sticky button, and slot 2 tvHeader. The local field count of 1 reserves field 0
    // for the sticky button binding.
    super(bindingComponent, root, 1 , (com.google.android.material.checkbox.MaterialCheckBox) bindings[4],(android.widget.TextView) bindings[5],(android.widget.Space) bindings[21],(androidx.constraintlayout.widget.Group) bindings[22],(com.google.android.material.textfield.TextInputEditText) bindings[7],(android.widget.ImageView) bindings[18],(android.widget.Space) bindings[16],(app.binding.views.IncludedLayoutBinding) bindings[1],(androidx.constraintlayout.widget.Group) bindings[23],(android.widget.TextView) bindings[14],(android.widget.TextView) bindings[13],(android.widget.TextView) bindings[10],(android.widget.TextView) bindings[9],(android.widget.TextView) bindings[15],(android.widget.TextView) bindings[19],(android.widget.TextView) bindings[20],(android.widget.TextView) bindings[2],(android.widget.TextView) bindings[11],(android.widget.TextView) bindings[12],(android.widget.TextView) bindings[3],(android.widget.TextView) bindings[6],(android.widget.TextView) bindings[24],(android.view.View) bindings[8],(android.view.View) bindings[17])
;
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Makes the sticky button a child binding, so changes to it arrive at onFieldChange as field
    // 0.
    setContainedBinding(this.stickyButtonReferral);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 2L;
    } 
    // Without this, the sticky button's views would not be rebound when the whole form is
    // invalidated.
    this.stickyButtonReferral.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  private boolean onStickyButtonChanged(IncludedLayoutBinding StickyButton, int fieldId) {
    // Only BR.data counts. Other property ids return false and leave the bits unchanged.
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
        // Local field 0 is the sticky button, the only field this binding observes.
        return onStickyButtonChanged((IncludedLayoutBinding) object, fieldId);
    } 
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.stickyButtonReferral.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    } 
    // The sticky button runs its own pending bindings after this form has cleared its bits.
    executeBindingsOn(this.stickyButtonReferral);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    } 
    // A sticky button with pending work makes the form report pending work too.
    if (this.stickyButtonReferral.hasPendingBindings()) {
        return true; 
    }
    return false;
  }
}
