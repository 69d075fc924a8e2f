/*
 * Wraps one booking action row view so that its root layout and demand action view are typed
 * fields. bind or inflate maps the views once, the private constructor casts the two slots, and
 * invalidateAll schedules a pass. The class has no variables or observed fields, so setVariable
 * and onFieldChange always decline.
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
 * Booking confirmation row of the demand details list; it holds the confirm and cancel view.
 */
public class BookingActionBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The action view fills slot 1, and slot 0 is the row's top view.
    sViewsWithIds.put(R.id.viewDemandAction, 1);
  }

  @NonNull
  public final android.widget.LinearLayout bookingActionRoot;

  @NonNull
  public final com.tortetec.wequote.feature.order.ui.view.ViewDemandAction viewDemandAction;

  /**
   * Every bit is set at first, so the row counts as pending until its first pass.
   */
  private long mDirtyFlags = -1L;

  public BookingActionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root and the action view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private BookingActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.bookingActionRoot = (android.widget.LinearLayout) bindings[0];
    // A cast failure here means the view tagged viewDemandAction is no longer of this type in the
    // layout.
    this.viewDemandAction = (com.tortetec.wequote.feature.order.ui.view.ViewDemandAction) bindings[1];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static BookingActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params. Adding the view to it is done by hand below.
    View view = inflater.inflate(R.layout.item_booking_action, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static BookingActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingActionBinding bind(@NonNull View view) {
    return new BookingActionBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable is handled, so every id gives false.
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
    // Only this binding's own flag matters, because the row contains no nested binding.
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
