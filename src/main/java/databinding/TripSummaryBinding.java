/*
 * Exposes the trip summary card: its root, header text, toggle icon and the container for trip
 * point rows. bind builds the binding with the default component. The constructor gets four slots
 * from mapBindings, with the root at 0 and the three views with ids after it, and keeps the root
 * as tripSummaryRoot. invalidateAll at the end leaves one pass pending; since the layout binds no
 * variables, that pass and every later one only reset the flag.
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

import com.tortetec.consigner.R;

/**
 * Trip summary card of the demand details: a header text, a toggle icon and the container that holds one row per trip point.
 */
public class TripSummaryBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These numbers must match the bindings indexes read in the constructor; changing one without
    // the other casts the wrong view.
    sViewsWithIds.put(R.id.summaryText, 1);
    sViewsWithIds.put(R.id.summaryIcon, 2);
    sViewsWithIds.put(R.id.summaryContainer, 3);
  }

  @NonNull
  public final android.widget.LinearLayout tripSummaryRoot;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView summaryText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView summaryIcon;

  @NonNull
  public final android.widget.LinearLayout summaryContainer;

  /**
   * Starts with all bits set; invalidateAll in the constructor turns it into 1.
   */
  private long mDirtyFlags = -1L;

  public TripSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus summaryText, summaryIcon and summaryContainer.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TripSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // The root must be a LinearLayout, or this cast throws.
    this.tripSummaryRoot = (android.widget.LinearLayout) bindings[0];
    this.summaryText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.summaryIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
    this.summaryContainer = (android.widget.LinearLayout) bindings[3];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static TripSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource inflated here is view_trip_summary.
    View view = inflater.inflate(R.layout.view_trip_summary, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static TripSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripSummaryBinding bind(@NonNull View view) {
    return new TripSummaryBinding(DataBindingUtil.getDefaultComponent(), view);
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
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True right after construction and after invalidateAll, and false once executeBindings has
      // run.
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
