/*
 * Binds one live pending amount row. mapBindings walks the root into 17 slots. Slot 0 is the root,
 * and slots 1 and 2, the check box and amount text, are found by their binding tags because they
 * carry expressions. sViewsWithIds places the rest in slots 3 to 16. setPaymentBreakup stores the
 * row's PaymentBreakup, sets dirty bit 0x1 and requests a rebind; executeBindings then writes the
 * heading into the check box and the sub-heading into the amount text through
 * TextBindingAdapter.setText.
 */
package ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wewallet.R;
import com.tortetec.wewallet.network.response.PaymentBreakup;

import com.tortetec.consigner.BR;
import adapters.TextBindingAdapter;
public class RowLivePendingAmountBinding extends LivePendingAmountBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each slot number is the index the private constructor casts; for example, cvMain at 3
    // becomes cardView and gl_end at 4 becomes guideEnd.
    sViewsWithIds.put(R.id.cvMain, 3);
    sViewsWithIds.put(R.id.gl_end, 4);
    sViewsWithIds.put(R.id.gl_start, 5);
    sViewsWithIds.put(R.id.llTags, 6);
    sViewsWithIds.put(R.id.buttonBarrier, 7);
    sViewsWithIds.put(R.id.viewDash, 8);
    sViewsWithIds.put(R.id.llItems, 9);
    sViewsWithIds.put(R.id.viewLine, 10);
    sViewsWithIds.put(R.id.tv_share_invoice, 11);
    sViewsWithIds.put(R.id.view_sep, 12);
    sViewsWithIds.put(R.id.viewFooter, 13);
    sViewsWithIds.put(R.id.ivFooterIcon, 14);
    sViewsWithIds.put(R.id.tvFooter, 15);
    sViewsWithIds.put(R.id.group_footer, 16);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bit 0x1 is a new paymentBreakup and bit 0x2 a full invalidation; starting at -1 keeps
   * hasPendingBindings true until the first bind.
   */
  private long mDirtyFlags = -1L;

  public RowLivePendingAmountBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private RowLivePendingAmountBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked, which matches onFieldChange
    // always returning false.
    super(bindingComponent, root, 0
        , (Barrier) bindings[7]
        , (MaterialCheckBox) bindings[1]
        , (MaterialCardView) bindings[3]
        , (Guideline) bindings[4]
        , (Guideline) bindings[5]
        , (Group) bindings[16]
        , (AppCompatImageView) bindings[14]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[6]
        , (WeTextView) bindings[15]
        , (MaterialTextView) bindings[11]
        , (WeTextView) bindings[2]
        , (View) bindings[8]
        , (View) bindings[13]
        , (View) bindings[10]
        , (View) bindings[12]
        );
    // Clears the binding tags on the two expression targets once mapBindings has used them.
    this.checkBox.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.amountText.setTag(null);
    setRootTag(root);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.paymentBreakup == variableId) {
      setPaymentBreakup((PaymentBreakup) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPaymentBreakup(@Nullable PaymentBreakup PaymentBreakup) {
    this.mPaymentBreakup = PaymentBreakup;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners on this binding, which is itself observable, before super.requestRebind
    // schedules executeBindings.
    notifyPropertyChanged(BR.paymentBreakup);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared together under the lock, so a setter call that lands during
    // binding sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String paymentBreakupSubHeading = null;
    java.lang.String paymentBreakupHeading = null;
    com.tortetec.wewallet.network.response.PaymentBreakup paymentBreakup = this.mPaymentBreakup;

    // Mask 0x3 takes either bit. Right after construction the flags are 0x2, so 0x2 & 0x3 is
    // nonzero and both views are written even when no PaymentBreakup has been set.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null PaymentBreakup leaves both strings null, and they are still passed to setText
      // below.
      if (paymentBreakup != null) {
        paymentBreakupSubHeading = paymentBreakup.getSubHeading();
        paymentBreakupHeading = paymentBreakup.getHeading();

      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextBindingAdapter.setText(this.checkBox, paymentBreakupHeading);
      TextBindingAdapter.setText(this.amountText, paymentBreakupSubHeading);
    }
  }
}
