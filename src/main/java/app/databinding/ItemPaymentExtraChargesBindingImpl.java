/*
 * Fills a pending-expense card's title and detail text from a PendingExpense. setPendingExpense,
 * or setVariable with id 10, stores the object, sets dirty bit 0x1 and schedules a rebind, while
 * invalidateAll sets the full-rebind bit 0x2. executeBindings takes and clears the flags under the
 * instance lock. If either bit is set, it pushes the heading and description through
 * TextBindingAdapter.setText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortetec.consigner.R;
import com.tortetec.style.customUi.WeButton;
import com.tortetec.style.customUi.WeCardView;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wecommon.response.PendingExpense;

public class ItemPaymentExtraChargesBindingImpl extends ItemPaymentExtraChargesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Only the button is found by id, at slot 3. Slots 0 to 2 (card, detail, title) come from
    // layout binding tags, which the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnView, 3);
  }

  /**
   * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemPaymentExtraChargesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemPaymentExtraChargesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        ,(WeButton) bindings[3]
        ,(WeCardView) bindings[0]
        ,(WeTextView) bindings[1]
        ,(WeTextView) bindings[2]
    );
    this.cardView.setTag(null);
    this.detailText.setTag(null);
    this.titleText.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than 10 is refused with false and stores nothing.
    if (10 == variableId) {
      setPendingExpense((PendingExpense) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPendingExpense(@Nullable PendingExpense pendingExpense) {
    this.pendingExpense = pendingExpense;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of property 10 are notified before the pass is scheduled, so they see the new
    // expense before the views do.
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.tortetec.wecommon.response.PendingExpense pendingExpense = this.pendingExpense;
    java.lang.String pendingExpenseGetDescription = null;
    java.lang.String pendingExpenseGetHeading = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null expense both strings stay null, and null is still passed to both text views.
        // Setting the expense, even to null, always rewrites both texts.
        if (pendingExpense != null) {
            // read pendingExpense.description
            pendingExpenseGetDescription = pendingExpense.getDescription();
            // read pendingExpense.heading
            pendingExpenseGetHeading = pendingExpense.getHeading();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        adapters.TextBindingAdapter.setText(this.detailText, pendingExpenseGetDescription);
        adapters.TextBindingAdapter.setText(this.titleText, pendingExpenseGetHeading);
    }
  }
}
