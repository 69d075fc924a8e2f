/*
 * Binds the fragment_help_support_list layout to a ConstraintLayout container, a plain View and a
 * RecyclerView. Both inflate overloads end in bind, which calls the public constructor;
 * mapBindings there collects the views by the slot numbers in sViewsWithIds, and the private
 * constructor casts each slot into its field. The layout has no variables or expressions, so a
 * binding pass only clears mDirtyFlags, which invalidateAll sets and hasPendingBindings reads.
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
 * Binding for fragment_help_support_list: the views that its screen looks up.
 */
public class FragmentHelpSupportListBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 correspond to the casts in the private constructor, and the count given to
    // mapBindings must stay one above the highest slot.
    sViewsWithIds.put(R.id.layoutContainer, 1);
    sViewsWithIds.put(R.id.resolvedView, 2);
    sViewsWithIds.put(R.id.rvTrips, 3);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutContainer;

  @NonNull
  public final android.view.View resolvedView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTrips;

  /**
   * Pending-pass flag: any nonzero value means executeBindings has not yet run since the last
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FragmentHelpSupportListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: index 0 for the view whose tag is cleared and indices 1 to 3 for the mapped
    // views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentHelpSupportListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.layoutContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.resolvedView = (android.view.View) bindings[2];
    this.rvTrips = (androidx.recyclerview.widget.RecyclerView) bindings[3];
    ((View) bindings[0]).setTag(null);
    // Attaches this binding to the root view so the library can look it up from that view.
    setRootTag(root);
    // Raises the pending flag and asks for the first pass, which only clears it again.
    invalidateAll();
  }

  @NonNull
  public static FragmentHelpSupportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still giving the parent lets the inflater size the root from the
    // parent; the real attach happens just below.
    View view = inflater.inflate(R.layout.fragment_help_support_list, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentHelpSupportListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout parameters from the layout file are not applied and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpSupportListBinding bind(@NonNull View view) {
    return new FragmentHelpSupportListBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every id is reported as not handled.
    return false;
  }

  @Override
  public void invalidateAll() {
    // Written under the lock shared with hasPendingBindings and executeBindings so readers see a
    // consistent flag.
    synchronized(this) {
      mDirtyFlags = 1L;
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
  protected void executeBindings() {
    // The layout binds no expressions, so a pass only clears the pending flags.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
