/*
 * Concrete binding for a partial-pay bottom sheet that has no variables of its own; its only work
 * is keeping the included sticky_button_referral binding in step with the host. The static tables
 * describe 12 binding slots: the root at 0, the content container at 1, the include at 2 and plain
 * views at 3 to 11. The public constructor fills them through mapBindings, and the private one
 * passes the typed slots to the superclass. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each forward to the included binding, while mDirtyFlags only records whether
 * a pass is due.
 */
package ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tortetec.webase.R;
import com.tortetec.consigner.BR;
/**
 * Binds a layout with no variables. All it manages is the included sticky_button_referral binding
 * held in included.
 */
public class BottomSheetPartialPayBinding extends PartialPayBottomSheetBinding {
  /**
   * Describes the layouts pulled in by an include; mapBindings reads it in the public constructor.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  /**
   * Starts at -1, with every bit set, until the constructor's invalidateAll narrows it to 0x2. Bit
   * 0x2 means a full invalidate and 0x1 means the included binding changed.
   */
  private long mDirtyFlags = -1L;

  static {
    // Index 1 hosts the included sticky_button_referral layout, bound at index 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // The include layout comes from com.tortetec.webase.R, while the view ids below come from
    // com.tortetec.wewallet.R, so both resource sets must be present.
    sIncludes.setIncludes(
        1,
        new String[] {"sticky_button_referral"},
        new int[] {2},
        new int[] {R.layout.sticky_button_referral});
    // Views without binding expressions get fixed slots 3 to 11. The private constructor reads
    // them by these same numbers, so a change here needs a matching change there.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.tortetec.wewallet.R.id.crossBtn, 3);
    sViewsWithIds.put(com.tortetec.wewallet.R.id.gl_end, 4);
    sViewsWithIds.put(com.tortetec.wewallet.R.id.gl_start, 5);
    sViewsWithIds.put(com.tortetec.wewallet.R.id.tv_enter_amount_lbl, 6);
    sViewsWithIds.put(com.tortetec.wewallet.R.id.rvDocument, 7);
    sViewsWithIds.put(com.tortetec.wewallet.R.id.tvDocumentError, 8);
    sViewsWithIds.put(com.tortetec.wewallet.R.id.tv_pay_from, 9);
    sViewsWithIds.put(com.tortetec.wewallet.R.id.etEmail, 10);
    sViewsWithIds.put(com.tortetec.wewallet.R.id.tvEmailError, 11);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  /**
   * mapBindings walks the inflated root once and fills a 12-element array indexed by the slots
   * above.
   */
  public BottomSheetPartialPayBinding(@NonNull DataBindingComponent bindingComponent,
                                    @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes,
            sViewsWithIds));
  }
  private BottomSheetPartialPayBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // localFieldCount 1 reserves the single observable slot, which onFieldChange sees as local
    // field 0. The arguments follow the superclass parameter order, not the slot numbers:
    // bindings[10] (etEmail) comes second and bindings[2] (the include) comes sixth.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (com.tortetec.style.customUi.WeEditText) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (app.binding.views.IncludedLayoutBinding) bindings[2]
        , (com.tortetec.style.customUi.WeTextView) bindings[8]
        , (com.tortetec.style.customUi.WeTextView) bindings[11]
        , (com.tortetec.style.customUi.WeTextView) bindings[6]
        , (com.tortetec.style.customUi.WeTextView) bindings[9]
        );
    // The root and content containers are kept privately, and clearing each tag removes the marker
    // that mapBindings used to locate them.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.contentLayout.setTag(null);
    // Links the include to this binding as its container before invalidateAll, which forwards to
    // the include.
    setContainedBinding(this.included);
    // Attaches this binding to the root view so the runtime can find it from the view.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Assigns 0x2 instead of OR-ing it in, which drops any pending 0x1. It then invalidates the
   * include too, so both rebind on the next pass.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    included.invalidateAll();
    requestRebind();
  }

  /**
   * Returns true if either this binding or the included one has work; the include is checked
   * outside the lock.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (included.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Returns true for every variable id, even though nothing is stored.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // no variables on this layout
    return variableSet;
  }

  /**
   * The owner is passed down so that LiveData inside the include is observed on the same
   * lifecycle.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    included.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Only local field 0 exists; any other id is ignored and reports no change.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePaymentMethodView((app.binding.views.IncludedLayoutBinding) object, fieldId);
    }
    return false;
  }

  /**
   * Only a whole-object change (BR._all) sets 0x1; property-specific ids return false and leave
   * the flags alone.
   */
  private boolean onChangePaymentMethodView(app.binding.views.IncludedLayoutBinding object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Clears all flags without reading them, because no view here has a bound expression; the only
   * work is running the include's pending bindings.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(included);
  }
}
