/*
 * Binds an invoice card layout whose six child views are found by id only. No expression reads a
 * variable, so binding never changes a view. The dirty-flag cycle still runs: invalidateAll sets
 * the single bit, hasPendingBindings reports it, and executeBindings clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wequote.R;

public class InvoiceCardBindingImpl extends AbstractInvoiceCardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root layout. Slots 1 to 6 hold the card, icon, title, subtitle, download icon
    // and space.
    sViewsWithIds.put(R.id.cvInvoice, 1);
    sViewsWithIds.put(R.id.ivIcon, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.tvSubTitle, 4);
    sViewsWithIds.put(R.id.ivDownload, 5);
    sViewsWithIds.put(R.id.space, 6);
  }

  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public InvoiceCardBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private InvoiceCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass argument order differs from slot order: slot 5, the download icon, comes
    // before slot 2, the icon. Changing either list means the other must still match.
    super(bindingComponent, root, 0, (MaterialCardView) bindings[1], (AppCompatImageView) bindings[5],
        (AppCompatImageView) bindings[2], (Space) bindings[6], (WeTextView) bindings[4],
        (WeTextView) bindings[3]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag, and it stands for invalidate-all.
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
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no views to update, so this method only clears the pending flag that
      // hasPendingBindings checks.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
