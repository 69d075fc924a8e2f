/*
 * Concrete share-payment-link bottom sheet binding built on ShareLinkSheetBinding. The layout
 * declares no variables, so the binding's job is to own the included sticky_button_referral
 * binding held in stickyButton. Twelve slots are mapped from the static include and id tables, and
 * the private constructor casts each slot to the type the superclass expects. Dirty state is two
 * bits: 0x2 from invalidateAll and 0x1 when the include reports a whole change. executeBindings
 * clears them and runs the include's bindings, and the other overrides likewise forward to
 * stickyButton.
 */
package ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.views.IncludedLayoutBinding;
import com.tortetec.style.customUi.WeEditText;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.webase.R;
import com.tortetec.consigner.BR;
public class BottomSheetSharePaymentLinkBinding extends ShareLinkSheetBinding {
  /**
   * Slot 1 is the container that holds the include, whose binding lands in slot 2.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(
        1,
        new String[] {"sticky_button_referral"},
        new int[] {2},
        new int[] {R.layout.sticky_button_referral});
    // Views 3 to 11 are mapped by id only and reach the superclass through these numbers. For
    // example, tv_link_mode (6) becomes modeLabelText, rvMode (7) becomes documentList and
    // tvInputHeading (9) becomes headingText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.tortetec.wewallet.R.id.crossBtn, 3);
    sViewsWithIds.put(com.tortetec.wewallet.R.id.gl_end, 4);
    sViewsWithIds.put(com.tortetec.wewallet.R.id.gl_start, 5);
    sViewsWithIds.put(com.tortetec.wewallet.R.id.tv_link_mode, 6);
    sViewsWithIds.put(com.tortetec.wewallet.R.id.rvMode, 7);
    sViewsWithIds.put(com.tortetec.wewallet.R.id.tvModeError, 8);
    sViewsWithIds.put(com.tortetec.wewallet.R.id.tvInputHeading, 9);
    sViewsWithIds.put(com.tortetec.wewallet.R.id.etEmail, 10);
    sViewsWithIds.put(com.tortetec.wewallet.R.id.tvEmailError, 11);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  /**
   * The value -1 sets every bit, so the binding counts as pending from creation until its first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  /**
   * Fills a 12-element array from the inflated tree using the two static tables.
   */
  public BottomSheetSharePaymentLinkBinding(@NonNull DataBindingComponent bindingComponent,
                                          @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes,
            sViewsWithIds));
  }
  private BottomSheetSharePaymentLinkBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is reserved, for the stickyButton include, which is observed as field 0.
    super(bindingComponent, root, 1
        , (AppCompatImageView) bindings[3]
        , (WeEditText) bindings[10]
        , (Guideline) bindings[4]
        , (Guideline) bindings[5]
        , (RecyclerView) bindings[7]
        , (IncludedLayoutBinding) bindings[2]
        , (WeTextView) bindings[9]
        , (WeTextView) bindings[11]
        , (WeTextView) bindings[6]
        , (WeTextView) bindings[8]
        );
    // The tags on the two containers are cleared after the containers are read.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentLayout = (ConstraintLayout) bindings[1];
    this.contentLayout.setTag(null);
    // stickyButton was assigned by the superclass constructor, so it is already set when it is
    // linked here.
    setContainedBinding(this.stickyButton);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Replaces all flags with 0x2, discarding any pending 0x1, and makes the include rebind as well.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    stickyButton.invalidateAll();
    requestRebind();
  }

  /**
   * The include's pending state counts, so a change inside the sticky button alone keeps this
   * binding pending.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (stickyButton.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Reports success for every id, although no variable is stored.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // no variables on this layout
    return variableSet;
  }

  /**
   * Passing the owner down lets the include's LiveData-backed expressions follow this sheet's
   * lifecycle.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    stickyButton.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeStickyButton((IncludedLayoutBinding) object, fieldId);
    }
    return false;
  }

  /**
   * Property-specific ids are ignored; only BR._all sets bit 0x1 and returns true.
   */
  private boolean onChangeStickyButton(IncludedLayoutBinding object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * None of this binding's own views depend on data, so the flags are just cleared before the work
   * is delegated to stickyButton.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(stickyButton);
  }
}
