/*
 * Binds one payment breakup row. mapBindings walks the root into three slots: the root in slot 0,
 * and tvLabel and tvValue in slots 1 and 2, which become textLabel and textValue. No variables or
 * observable fields are bound, so invalidateAll only sets bit 0x1 and schedules a pass, and
 * executeBindings clears the flags without touching any view.
 */
package ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tortetec.wewallet.R;

public class RowPaymentBreakupBinding extends PaymentBreakupRowBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tvLabel, 1);
    sViewsWithIds.put(R.id.tvValue, 2);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starting at -1 keeps hasPendingBindings true until the first executeBindings; after that, only
   * invalidateAll sets a bit.
   */
  private long mDirtyFlags = -1L;

  public RowPaymentBreakupBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RowPaymentBreakupBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialTextView) bindings[1]
        , (MaterialTextView) bindings[2]
        );
    // The root ConstraintLayout has no id, so it sits in slot 0; its binding tag is cleared once
    // it has been mapped.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing replaces any earlier bits with the single invalidate bit.
        mDirtyFlags = 0x1L;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0x0L;
    }
  }
}
