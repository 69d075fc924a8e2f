/*
 * Binds the fragment_help_support_v2 layout to an FAQ list view, a view-all label and a
 * RecyclerView of trips. The public constructor uses mapBindings to collect the views by the slot
 * numbers in sViewsWithIds, and the private constructor casts each slot into its typed field. No
 * expressions are bound, so setVariable refuses every id and executeBindings only clears
 * mDirtyFlags after invalidateAll has set it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortetec.consigner.BR;
import com.tortetec.consigner.R;

/**
 * Binding for fragment_help_support_v2: the views that its screen looks up.
 */
public class FragmentHelpSupportV2Binding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 must match the array indices read in the private constructor; adding a view
    // means a new slot, a larger count and a new cast.
    sViewsWithIds.put(R.id.faqListView, 1);
    sViewsWithIds.put(R.id.tvViewAllRecentTrips, 2);
    sViewsWithIds.put(R.id.rvRaiseIssueTrips, 3);
  }

  @NonNull
  public final com.tortetec.weaccount.ui.view.FaqListView faqListView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvViewAllRecentTrips;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRaiseIssueTrips;

  /**
   * Nonzero while a pass is pending; the all-bits start value is replaced with 1 by the
   * constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FragmentHelpSupportV2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots, the highest mapped slot plus one, with index 0 for the view whose tag is
    // cleared.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentHelpSupportV2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Cast to the FaqListView type; if the layout uses another view type under this id,
    // construction throws ClassCastException.
    this.faqListView = (com.tortetec.weaccount.ui.view.FaqListView) bindings[1];
    this.tvViewAllRecentTrips = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.rvRaiseIssueTrips = (androidx.recyclerview.widget.RecyclerView) bindings[3];
    ((View) bindings[0]).setTag(null);
    // Stores the binding on the root view so the library can find it from the view.
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static FragmentHelpSupportV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters; the view is attached on the next
    // line only when asked and a parent exists.
    View view = inflater.inflate(R.layout.fragment_help_support_v2, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentHelpSupportV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpSupportV2Binding bind(@NonNull View view) {
    return new FragmentHelpSupportV2Binding(DataBindingUtil.getDefaultComponent(), view);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // False for every id because the layout has no variables to set.
    return false;
  }

  @Override
  public void invalidateAll() {
    // The lock keeps this write from racing with the clear in executeBindings.
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Nonzero means a pass requested by invalidateAll has not yet run.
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
  protected void executeBindings() {
    // The layout binds no expressions, so a pass only clears the pending flags.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
