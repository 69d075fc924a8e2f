/*
 * Maps the order list layout's tab layout and ViewPager2 into the superclass fields and accepts a
 * TripPagerViewModel through setVariable() or setPagerAdapter(). No view is bound by expression.
 * setPagerAdapter() only writes the inherited field, without setting a dirty bit or requesting a
 * rebind, and executeBindings() only clears the flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortetec.wequote.R;
import app.trip.TripPagerViewModel;
import com.tortetec.consigner.BR;

public class FragmentOrderListBinding2 extends FragmentOrderListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 of the three-slot bindings array is the root; these two ids take slots 1 and 2.
    sViewsWithIds.put(R.id.tlOrder, 1);
    sViewsWithIds.put(R.id.viewPager, 2);
  }

  private final ConstraintLayout rootContainer;

  /**
   * Starts with every bit set; the constructor's invalidateAll() replaces it with 0x2, which the
   * next executeBindings() clears.
   */
  private long mDirtyFlags = -1L;

  public FragmentOrderListBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentOrderListBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (com.google.android.material.tabs.TabLayout) bindings[1], (androidx.viewpager2.widget.ViewPager2) bindings[2]);
    this.rootContainer = (ConstraintLayout) bindings[0];
    this.rootContainer.setTag(null);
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.pagerAdapter == variableId) {
      // Any other id returns false, meaning the variable does not belong to this layout.
      setPagerAdapter((app.trip.TripPagerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPagerAdapter(TripPagerViewModel PagerAdapter) {
    this.pagerAdapter = PagerAdapter;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0x0L;
    }
  }
}
