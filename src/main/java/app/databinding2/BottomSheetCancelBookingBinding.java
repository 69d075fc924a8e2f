/*
 * Binds a CancellationReasons value to the cancel-booking bottom sheet. The setter stores the
 * value and marks it dirty. executeBindings() later copies each CTA's text onto its button and
 * hides any button whose CTA is null. mDirtyFlags, guarded by the object's monitor, is the only
 * state that the setter, invalidateAll(), hasPendingBindings() and executeBindings() share. Views
 * with no expression are found through sViewsWithIds and passed to the superclass constructor.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.cancellation.bean.CancellationReasons;
import adapters.TextBindingAdapter;
import com.tortetec.consigner.BR;
public class BottomSheetCancelBookingBinding extends CancelReasonBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array. Slot 0 is the root, slots 1 and 2 are the two
   * tagged buttons, and slots 3 to 9 are these ids, so mapBindings() is sized 10.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.crossBtn, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.viewSeparator, 5);
    sViewsWithIds.put(R.id.rvReason, 6);
    sViewsWithIds.put(R.id.space, 7);
    sViewsWithIds.put(R.id.tvAlert, 8);
    sViewsWithIds.put(R.id.separator, 9);
  }

  private final ConstraintLayout rootContainer;

  /**
   * Every bit starts set, so hasPendingBindings() reports pending work until the constructor's invalidateAll() narrows the
   * flags to 0x2.
   */
  private long mDirtyFlags = -1L;

  public BottomSheetCancelBookingBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private BottomSheetCancelBookingBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (com.google.android.material.button.MaterialButton) bindings[2], (com.google.android.material.button.MaterialButton) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[6], (android.view.View) bindings[9], (android.widget.Space) bindings[7], (com.tortetec.style.customUi.WeTextView) bindings[8], (com.google.android.material.textview.MaterialTextView) bindings[4], (android.view.View) bindings[5]);
    // mapBindings() found both buttons through their binding tags; clearing the tags after mapping
    // leaves each view's tag free.
    this.btnPrimary.setTag(null);
    this.btnSecondary.setTag(null);
    this.rootContainer = (ConstraintLayout) bindings[0];
    this.rootContainer.setTag(null);
    setRootTag(root);
    // Schedules the first pass; with no reasons set, both buttons end up GONE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for any other id, so the caller can tell the variable is not part of this
    // layout.
    boolean variableSet = true;
    if (BR.cancellationReasons == variableId) {
      setCancellationReasons((com.tortetec.wequote.feature.cancellation.bean.CancellationReasons) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCancellationReasons(CancellationReasons CancellationReasons) {
    this.cancellationReasons = CancellationReasons;
    synchronized(this) {
      // Bit 0x1 marks the variable as changed. It is set under the same lock executeBindings() uses to take and
      // clear the flags.
      mDirtyFlags |= 0x1L;
    }
    // Observers hear of the change first, then requestRebind() schedules the pass that applies it.
    notifyPropertyChanged(BR.cancellationReasons);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (localFieldCount 0), so no field change can dirty this
    // binding.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshotting and zeroing the flags in one locked step means a setter call during this pass
      // leaves its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.tortetec.wequote.feature.cancellation.bean.CancellationReasons cancellationReasons = this.cancellationReasons;
    com.tortetec.wequote.feature.cancellation.bean.ReasonCTA temSecondaryCta = null;
    java.lang.String cancellationReasonsSecondaryCtaText = null;
    boolean cancellationReasonsSecondaryCtaNull = false;
    java.lang.String cancellationReasonsPrimaryCtaText = null;
    com.tortetec.wequote.feature.cancellation.bean.ReasonCTA itemTemCancellationReasonsPrimaryCta = null;
    boolean cancellationReasonsPrimaryCtaNull = false;

    // After this check the pass derives extra bits. 0x4 or 0x8 marks a present or null primary
    // CTA, and 0x10 or 0x20 marks a present or null secondary CTA. These bits later gate the text
    // reads.
    if ((dirtyFlags & 0x3L) != 0) {



        // Null reasons leave both CTAs null, so both buttons are hidden and get null text.
        if (cancellationReasons != null) {
          // read cancellationReasons.secondaryCta
          temSecondaryCta = cancellationReasons.getSecondaryCta();
          // read cancellationReasons.primaryCta
          itemTemCancellationReasonsPrimaryCta = cancellationReasons.getPrimaryCta();
        }


        cancellationReasonsSecondaryCtaNull = (temSecondaryCta) == (null);
        cancellationReasonsPrimaryCtaNull = (itemTemCancellationReasonsPrimaryCta) == (null);
      if((dirtyFlags & 0x3L) != 0) {
        if(cancellationReasonsSecondaryCtaNull) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(cancellationReasonsPrimaryCtaNull) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


        // Example: invalidateAll() with a secondary CTA present and a null primary gives
        // 0x2|0x10|0x8 = 0x1A. Then 0x1A & 0x11 = 0x10 reads the secondary text. 0x1A & 0x6 = 0x2
        // also passes, but the null check skips the primary read.
        if ((dirtyFlags & 0x11L) != 0) {

                if(temSecondaryCta != null) {
                    // read cancellationReasons.secondaryCta.text
                    cancellationReasonsSecondaryCtaText = temSecondaryCta.getText();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if(itemTemCancellationReasonsPrimaryCta != null) {
                    // read cancellationReasons.primaryCta.text
                    cancellationReasonsPrimaryCtaText = itemTemCancellationReasonsPrimaryCta.getText();
                }
        }
    }
    // A null CTA sends null text to the adapter and sets its button to GONE, so the button takes
    // no space in the layout.
    if ((dirtyFlags & 0x3L) != 0) {

        TextBindingAdapter.setText(this.btnPrimary, cancellationReasonsPrimaryCtaText);
        this.btnPrimary.setVisibility((cancellationReasonsPrimaryCtaNull) ? (View.GONE) : (View.VISIBLE));
        TextBindingAdapter.setText(this.btnSecondary, cancellationReasonsSecondaryCtaText);
        this.btnSecondary.setVisibility((cancellationReasonsSecondaryCtaNull) ? (View.GONE) : (View.VISIBLE));
    }
  }
}
