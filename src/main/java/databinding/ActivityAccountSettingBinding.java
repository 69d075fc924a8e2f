/*
 * Holds the views of the activity_account_setting layout and has no variables or bound
 * expressions. A static table maps view ids to slots, mapBindings fills an array of those slots
 * from the inflated tree, and the private constructor casts them into public fields. The included
 * toolbar becomes a child binding of its own. The inflate and bind methods all end in that
 * constructor. The dirty flags carry no data and only mark that a rebind pass is pending;
 * invalidateAll, hasPendingBindings and executeBindings each forward to the toolbar so the parent
 * and child stay in step.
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
 * Binding for activity_account_setting: the views that its screen looks up.
 */
public class ActivityAccountSettingBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included-layout table is needed, because the toolbar is found through sViewsWithIds and
    // bound by hand in the constructor.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each value is a slot in the bindings array, and slot 0 is left for the view whose tag the
    // constructor clears. With two ids the array needs 3 slots, which is the count the public
    // constructor passes.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.fmContainer, 2);
  }

  @NonNull
  public final databinding.AccountToolbarBinding toolbar;

  @NonNull
  public final android.widget.FrameLayout fmContainer;

  /**
   * Starts with every bit set. The constructor's invalidateAll narrows it to 1, and
   * executeBindings drops it to 0.
   */
  private long mDirtyFlags = -1L;

  public ActivityAccountSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityAccountSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Slot 1 holds the root view of the included toolbar, which gets its own binding object here.
    this.toolbar = databinding.AccountToolbarBinding.bind((View) bindings[1]);
    this.fmContainer = (android.widget.FrameLayout) bindings[2];
    ((View) bindings[0]).setTag(null);
    // Registers the toolbar as a child, so the base class treats it as part of this binding.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // Marks everything pending and schedules the first pass, so hasPendingBindings reports true
    // until that pass has run.
    invalidateAll();
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so parent only supplies layout params, and the view is
    // added by hand below. A true attachToParent with a null parent leaves the view detached.
    View view = inflater.inflate(R.layout.activity_account_setting, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingBinding bind(@NonNull View view) {
    return new ActivityAccountSettingBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every id is refused.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // The child is invalidated as well, so its own pass is redone together with this one.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The child is asked outside the lock, and pending work in either binding counts.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The base constructor was given zero observed fields, so no field change can call for a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The layout binds no expressions, so a pass only clears the pending flags.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the toolbar's pending pass after this binding's flags are cleared.
    executeBindingsOn(toolbar);
  }
}
