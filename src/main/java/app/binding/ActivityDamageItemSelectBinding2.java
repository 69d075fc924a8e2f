/*
 * Builds the damage-item search screen binding from an inflated view tree that has a toolbar
 * include, a sticky-button include, a search field and a list. mapBindings fills a five-slot
 * array, and the constructor casts those slots into the fields declared by
 * ActivityDamageItemSelectBinding. A long bit mask tracks pending refreshes. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding and then on
 * both includes, so the toolbar and sticky button stay in step with the screen.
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

public class ActivityDamageItemSelectBinding2 extends ActivityDamageItemSelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, which holds both includes at slots 1 and 2, while etSearch and
    // rvDamageItemList take slots 3 and 4, giving five slots.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0,
        new String[] {"dashboard_toolbar_layout", "sticky_button_referral"},
        new int[] {1, 2},
        new int[] {R.layout.dashboard_toolbar_layout, com.tortetec.webase.R.layout.sticky_button_referral});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.etSearch, 3);
    sViewsWithIds.put(R.id.rvDamageItemList, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bits: 0x1 sticky include changed, 0x2 toolbar include changed, 0x4 full invalidate; -1 sets
   * them all, so work is pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityDamageItemSelectBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityDamageItemSelectBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example bindings[3] is cast to EditText and stored as etSearch, and bindings[1] becomes
    // dashboardToolbarBinding.
    super(bindingComponent, root, 2
        , (android.widget.EditText) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (IncludedLayoutBinding) bindings[2]
        , (DashboardToolbarLayoutBinding2) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout)bindings[0];
    this.mboundView0.setTag(null);
    // Marks both includes as contained in this binding; the constructor then calls invalidateAll
    // so the first frame runs every binding.
    setContainedBinding(this.stickyButtonReferralBinding);
    setContainedBinding(this.dashboardToolbarBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, so earlier include bits are dropped; the nonzero 0x4 still
        // keeps a rebind pending.
        mDirtyFlags = 0x4L;
    }
    dashboardToolbarBinding.invalidateAll();
    stickyButtonReferralBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The flags are read under the same lock that writes them; the includes are asked
        // afterwards, outside the lock.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (dashboardToolbarBinding.hasPendingBindings()) {
        return true;
    }
    if (stickyButtonReferralBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is passed down after the superclass call so the included layouts observe the same
    // lifecycle as the screen.
    dashboardToolbarBinding.setLifecycleOwner(lifecycleOwner);
    stickyButtonReferralBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 routes to the sticky include handler and id 1 to the toolbar handler; any other
    // id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeStickyReferral((IncludedLayoutBinding) object, fieldId);
      case 1 :
        return onChangeDashboardToolbar((DashboardToolbarLayoutBinding2) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStickyReferral(IncludedLayoutBinding StickyReferral, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDashboardToolbar(DashboardToolbarLayoutBinding2 DashboardToolbar, int fieldId) {
    // Only BR._all sets bit 0x2 and returns true; other field ids leave the flags untouched and
    // return false.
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
      // With no expressions of its own to evaluate, executeBindings clears the flags and runs the
      // toolbar's pending bindings, then the sticky button's.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(dashboardToolbarBinding);
    ViewDataBinding.executeBindingsOn(stickyButtonReferralBinding);
  }
}
