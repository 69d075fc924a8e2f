/*
 * Binds a CancellationReasons value to the demand-cancellation bottom sheet by copying the warning
 * widget's title and description into the two text views. The setter stores the value and marks it
 * dirty. executeBindings() takes and clears the flags under the object's lock, then applies both
 * texts when a triggering bit was set. The remaining views are only located by id and handed to
 * the superclass constructor.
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
public class BottomsheetDemandCancellationBinding extends DemandCancellationSheetBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids for slots 3 to 8 of the nine-slot bindings array; slot 0 is the root, and slots 1 and 2
   * are the two tagged text views.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.crossBtn, 3);
    sViewsWithIds.put(R.id.clContainer, 4);
    sViewsWithIds.put(R.id.viewBtn, 5);
    sViewsWithIds.put(R.id.btnPositive, 6);
    sViewsWithIds.put(R.id.btnNegative, 7);
    sViewsWithIds.put(R.id.ivRemove, 8);
  }

  private final ConstraintLayout rootContainer;

  /**
   * Every bit stays set until the constructor's invalidateAll() replaces them with 0x2.
   */
  private long mDirtyFlags = -1L;

  public BottomsheetDemandCancellationBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private BottomsheetDemandCancellationBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // localFieldCount is 0: no observable field is watched, so only the setter and invalidateAll()
    // can mark this binding dirty.
    super(bindingComponent, root, 0, (com.google.android.material.button.MaterialButton) bindings[7], (com.google.android.material.button.MaterialButton) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[8], (com.google.android.material.textview.MaterialTextView) bindings[2], (com.google.android.material.textview.MaterialTextView) bindings[1], (android.view.View) bindings[5]);
    this.rootContainer = (ConstraintLayout) bindings[0];
    // Clears the binding tags that mapBindings() used to find the root and the two text views.
    this.rootContainer.setTag(null);
    this.tvTitle.setTag(null);
    this.tvSubtitle.setTag(null);
    setRootTag(root);
    // Forces a first pass, so both texts are set even if no reasons value is ever supplied.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 forces executeBindings() to set both texts on the next pass.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work while any bit is set, including the -1 start value.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.cancellationReasons == variableId) {
      setCancellationReasons((com.tortetec.wequote.feature.cancellation.bean.CancellationReasons) variable);
    }
    else {
      variableSet = false;
    }
    // False for any other id, so callers can tell the variable is not part of this layout.
    return variableSet;
  }

  @Override
  public void setCancellationReasons(CancellationReasons CancellationReasons) {
    this.cancellationReasons = CancellationReasons;
    synchronized(this) {
      // Bit 0x1 marks the variable changed, under the same lock executeBindings() uses.
      mDirtyFlags |= 0x1L;
    }
    // Observers hear of the change before requestRebind() schedules the pass that applies it.
    notifyPropertyChanged(BR.cancellationReasons);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since no observable fields are registered with the base class.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing inside the lock leaves any bit set during this pass for the next pass.
      mDirtyFlags = 0;
    }
    com.tortetec.wequote.feature.cancellation.bean.CancellationReasons cancellationReasons = this.cancellationReasons;
    com.tortetec.wequote.feature.cancellation.bean.WarningWidget warningWidget = null;
    java.lang.String cancellationReasonsWarningWidgetDescription = null;
    java.lang.String cancellationReasonsWarningWidgetTitle = null;

    // Either bit 0x1 (from the setter) or 0x2 (from invalidateAll()) triggers a refresh. No conditional bits
    // are derived here.
    if ((dirtyFlags & 0x3L) != 0) {



        // With null reasons or a null warning widget, both strings stay null and are still passed
        // to the adapter below.
        if (cancellationReasons != null) {
          // read cancellationReasons.warningWidget
          warningWidget = cancellationReasons.getWarningWidget();
        }


        if (warningWidget != null) {
          // read cancellationReasons.warningWidget.description
          cancellationReasonsWarningWidgetDescription = warningWidget.getDescription();
          // read cancellationReasons.warningWidget.title
          cancellationReasonsWarningWidgetTitle = warningWidget.getTitle();
        }
    }
    // Uses the same mask as above, so a pass with neither bit set leaves both views untouched.
    if ((dirtyFlags & 0x3L) != 0) {

        TextBindingAdapter.setText(this.tvTitle, cancellationReasonsWarningWidgetTitle);
        TextBindingAdapter.setText(this.tvSubtitle, cancellationReasonsWarningWidgetDescription);
    }
  }
}
