/*
 * Concrete binding for the expense user consent layout. It maps the layout's views into slots,
 * passes them to the base type and runs the dirty-flag cycle that ViewDataBinding drives. It has
 * no variables and no observable fields, so a bind pass only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortetec.style.customUi.WeTextView;
import com.tortetec.style.utils.pagerIndicator.ScrollingPagerIndicator;
import com.tortetec.welogin.R;

public class ExpenseUserConsentBindingImpl extends ExpenseUserConsentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view ID to its slot in the bindings array; slot 0 is the root, so the array that
   * mapBindings builds has 4 entries.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvHeading, 1);
    sViewsWithIds.put(com.tortetec.consigner.R.id.rvExtraCharges, 2);
    sViewsWithIds.put(com.tortetec.consigner.R.id.rvIndicator, 3);
  }

  /**
   * Starts with every bit set, so hasPendingBindings already returns true before the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public ExpenseUserConsentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ExpenseUserConsentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.tortetec.style.utils.pagerIndicator.ScrollingPagerIndicator) bindings[3]
        , (com.tortetec.style.customUi.WeTextView) bindings[1]
        );
    // Clears the tag that mapBindings used to find the root, so the view's tag is free once
    // binding is set up.
    this.clContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports any variable ID as set without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
    }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
