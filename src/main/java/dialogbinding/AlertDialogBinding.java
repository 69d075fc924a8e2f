/*
 * Data-binding class for the alert_dialog layout: six views exposed as fields and no bound
 * variables. The constructor collects the views once through mapBindings. After that, the dirty
 * flags only record whether a rebind is pending, and a rebind changes nothing on screen. Create
 * one with inflate, or with bind on a view already inflated from that layout.
 */
package dialogbinding;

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
 * Binding for alert_dialog: the views that its screen looks up.
 */
public class AlertDialogBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root, so
    // these slots run from 1 to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivCross, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.tvHeading, 3);
    sViewsWithIds.put(R.id.tvDescription, 4);
    sViewsWithIds.put(R.id.tvReadMore, 5);
    sViewsWithIds.put(R.id.button, 6);
  }

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCross;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvHeading;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDescription;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvReadMore;

  @NonNull
  public final com.google.android.material.button.MaterialButton button;

  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public AlertDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once here, so later field reads need no lookups.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private AlertDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observable fields this binding listens to; there are none.
    super(bindingComponent, root, 0);
    this.ivCross = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.tvTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.tvHeading = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.tvDescription = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.tvReadMore = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
    this.button = (com.google.android.material.button.MaterialButton) bindings[6];
    ((View) bindings[0]).setTag(null);
    // The root's layout tag has just been cleared; the binding is now stored on the root so
    // DataBindingUtil.getBinding can find it.
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.alert_dialog, parent, false);
    // A null parent with attachToParent true just leaves the view unattached.
    if (attachToParent && parent != null) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogBinding bind(@NonNull View view) {
    return new AlertDialogBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no variables, so every id is refused and callers see false.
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
      // Read under the same lock as the writers, so a flag set on another thread is seen.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is bound, so no field change ever needs a rebind.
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
