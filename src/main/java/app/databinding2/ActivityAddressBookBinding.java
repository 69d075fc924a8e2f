/*
 * Wraps an inflated address book screen so that its toolbar, tab strip and pager are typed fields.
 * Inflating or binding maps the tagged views once through mapBindings, and the private constructor
 * casts each slot. invalidateAll then schedules the first pass. The included toolbar has its own
 * binding, and this class forwards invalidation, pending checks and passes to it. No variables or
 * observed fields exist, so setVariable and onFieldChange always decline.
 */
package app.databinding2;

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
 * Binding for activity_address_book: toolbar, loading/consignee tabs and their pager.
 */
public class ActivityAddressBookBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to the slot the constructor reads: toolbar goes in slot 1, tabs in 2 and
    // viewPager in 3. Slot 0 is the top view, whose tag the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tabs, 2);
    sViewsWithIds.put(R.id.viewPager, 3);
  }

  @NonNull
  public final app.databinding2.AddressBookToolbarBinding toolbar;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabs;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor's
   * invalidateAll narrows the value to 1.
   */
  private long mDirtyFlags = -1L;

  public ActivityAddressBookBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 4 sets the size of the slot array: slot 0 plus the three ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityAddressBookBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // The toolbar slot holds the included layout's root view, so it is wrapped in its own binding
    // instead of being cast.
    this.toolbar = app.databinding2.AddressBookToolbarBinding.bind((View) bindings[1]);
    this.tabs = (com.google.android.material.tabs.TabLayout) bindings[2];
    this.viewPager = (androidx.viewpager2.widget.ViewPager2) bindings[3];
    ((View) bindings[0]).setTag(null);
    // Links the toolbar binding to this one as its container.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // Must come after the fields are set, because invalidateAll calls toolbar.invalidateAll and
    // would hit a null toolbar if it ran earlier.
    invalidateAll();
  }

  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params.
    // Attaching is done by hand below, and a null parent with attachToParent true leaves the view
    // unattached.
    View view = inflater.inflate(R.layout.activity_address_book, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBookBinding bind(@NonNull View view) {
    return new ActivityAddressBookBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // Invalidates the nested toolbar as well, so the next pass rebinds both.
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
    // A pending toolbar also counts, so this returns true even when only the included layout is
    // dirty.
    if (toolbar.hasPendingBindings()) {
      return true;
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
    // Runs the toolbar binding's own pass as part of this one.
    executeBindingsOn(toolbar);
  }
}
