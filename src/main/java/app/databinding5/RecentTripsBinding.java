/*
 * Concrete binding whose root is a NestedScrollView. It maps seven slots by id and passes six of
 * them to FaqBinding in the order that constructor expects, with no binding expressions of its
 * own. A view model passed as BR.viewModel is stored in the inherited viewModel field without
 * triggering a rebind. executeBindings only clears the dirty flags.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortetec.weaccount.R;
import com.tortetec.weaccount.ui.view.FaqListView;

import app.support.IssuesViewModel;
import com.tortetec.consigner.BR;

public class RecentTripsBinding extends FaqBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here do not follow the superclass argument order; the constructor reorders
    // them, so faqView from slot 3 is passed first.
    sViewsWithIds.put(R.id.view_top, 1);
    sViewsWithIds.put(R.id.tvActiveIssue, 2);
    sViewsWithIds.put(R.id.faqView, 3);
    sViewsWithIds.put(R.id.tvZaldaTor, 4);
    sViewsWithIds.put(R.id.tvViewAllRecentTrips, 5);
    sViewsWithIds.put(R.id.rvRecentTrips, 6);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2 before
   * anything reads it.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final NestedScrollView mboundView0;

  public RecentTripsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private RecentTripsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // With a local field count of 0 nothing observable is registered, so onFieldChange has no slot
    // to report.
    super(bindingComponent, root, 0
        , (FaqListView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Any other id returns false, which tells the caller the variable belongs to another layout.
      if (BR.viewModel == variableId) {
        setRecentTripsViewModel((IssuesViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

    public void setRecentTripsViewModel(@Nullable IssuesViewModel RecentTripsViewModel) {
        this.viewModel = RecentTripsViewModel;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
