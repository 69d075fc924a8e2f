/*
 * Wraps one address row view so that its root layout and its address list view are typed fields.
 * bind or inflate maps the views once, the private constructor casts slots 0 and 1, and
 * invalidateAll schedules a pass. The class holds no variables and watches no observable fields,
 * so setVariable and onFieldChange always return false.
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

import com.tortetec.consigner.R;

/**
 * Address row of the demand details list; it holds the pickup, via and drop list.
 */
public class AddressBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // viewAddressList goes to slot 1. Slot 0 is the row's top view, which the constructor reads as
    // addressRoot.
    sViewsWithIds.put(R.id.viewAddressList, 1);
  }

  @NonNull
  public final android.widget.LinearLayout addressRoot;

  @NonNull
  public final com.tortetec.wequote.ui.view.ViewAddressList viewAddressList;

  /**
   * With all bits set at the start, the row counts as pending until its first pass runs.
   */
  private long mDirtyFlags = -1L;

  public AddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 2 covers slot 0 for the root and slot 1 for the list view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private AddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.addressRoot = (android.widget.LinearLayout) bindings[0];
    this.viewAddressList = (com.tortetec.wequote.ui.view.ViewAddressList) bindings[1];
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view so that it can be found from the view again.
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static AddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only provides layout params here. The view is attached below, and only
    // when attachToParent is true and parent is not null.
    View view = inflater.inflate(R.layout.item_demand_address, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static AddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressBinding bind(@NonNull View view) {
    return new AddressBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable is handled, so every id returns false.
    return false;
  }

  @Override
  public void invalidateAll() {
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
