/*
 * Binds the screen for choosing a damaged item, which has a toolbar include, a sticky-button
 * include, an item-details container and an add button. Construction maps the inflated views into
 * a five-slot array, hands them to the superclass and registers both includes as contained
 * bindings. A bit mask in mDirtyFlags records pending work. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to both included bindings, so the three
 * layouts refresh together.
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

import app.binding.views.IncludedLayoutBinding;
import com.tortetec.consigner.BR;
import com.tortetec.wecommon.R;

public class ActivityDamageClaimItemSelectNoEwayBillBinding extends ButtonLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The root view in slot 0 holds the two includes, which land in slots 1 and 2; slots 3 and 4
    // come from sViewsWithIds, so the array needs five slots in all.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0,
        new String[] {"dashboard_toolbar_layout", "sticky_button_referral"},
        new int[] {1, 2},
        new int[] {R.layout.dashboard_toolbar_layout, com.tortetec.webase.R.layout.sticky_button_referral});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llDamageItemDetails, 3);
    sViewsWithIds.put(R.id.btnAddItem, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bit 0x1 tracks the sticky include, 0x2 the toolbar include and 0x4 a full invalidate; starting
   * at -1 sets every bit, so hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityDamageClaimItemSelectNoEwayBillBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityDamageClaimItemSelectNoEwayBillBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 reserves two observation slots, matching local field ids 0 and 1 in onFieldChange; for
    // example bindings[4] is the view found for btnAddItem and is cast to the button type.
    super(bindingComponent, root, 2
        , (com.tortetec.style.customUi.WeButton) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
        , (IncludedLayoutBinding) bindings[2]
        , (DashboardToolbarLayoutBinding2) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout)bindings[0];
    // Clearing the root tag removes the marker used while mapping; setRootTag then attaches this
    // binding to the root view.
    this.mboundView0.setTag(null);
    setContainedBinding(this.stickyButton);
    setContainedBinding(this.infoBlock);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing drops the include bits, but the value stays nonzero, so
        // hasPendingBindings still reports pending work.
        mDirtyFlags = 0x4L;
    }
    infoBlock.invalidateAll();
    stickyButton.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checks own flags under the lock first, then asks each include, so a change anywhere
        // counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (infoBlock.hasPendingBindings()) {
        return true;
    }
    if (stickyButton.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    infoBlock.setLifecycleOwner(lifecycleOwner);
    stickyButton.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids other than 0 and 1 return false, meaning the change is not handled here.
    switch (localFieldId) {
      case 0 :
        return onChangeStickyReferral((IncludedLayoutBinding) object, fieldId);
      case 1 :
        return onChangeDashboardToolbar((DashboardToolbarLayoutBinding2) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStickyReferral(IncludedLayoutBinding StickyReferral, int fieldId) {
    // Only a whole-object change (BR._all) marks the include dirty; any other field id is ignored
    // and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDashboardToolbar(DashboardToolbarLayoutBinding2 DashboardToolbar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions read the flags here, so clearing them and running each include's pending
      // bindings is the whole refresh.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(infoBlock);
    ViewDataBinding.executeBindingsOn(stickyButton);
  }
}
