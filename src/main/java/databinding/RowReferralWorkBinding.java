/*
 * Exposes the step label and divider of one referral work row. inflate creates the row, adds it to
 * the parent only when asked and a parent exists, and then bind builds the binding around it with
 * the default component. The constructor reads the two views from the three slots that mapBindings
 * fills, tags the root with this binding and calls invalidateAll, so a pass is pending from the
 * start. No variables are bound, so each pass only resets the dirty flag.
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
 * Binding for row_referral_work: the views that its screen looks up.
 */
public class RowReferralWorkBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 must stay in step with bindings[1] and bindings[2] in the private constructor.
    sViewsWithIds.put(R.id.tvStep, 1);
    sViewsWithIds.put(R.id.viewDivider, 2);
  }

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvStep;

  @NonNull
  public final android.view.View viewDivider;

  /**
   * Overwritten with 1 by the call to invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;

  public RowReferralWorkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RowReferralWorkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.tvStep = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    // viewDivider is typed as a plain View, so a view of any kind with that id fits the cast.
    this.viewDivider = (android.view.View) bindings[2];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static RowReferralWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.row_referral_work, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(view);
    }
    // bind passes the default DataBindingComponent, so this binding uses whatever component was
    // set as the default.
    return bind(view);
  }

  @NonNull
  public static RowReferralWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReferralWorkBinding bind(@NonNull View view) {
    return new RowReferralWorkBinding(DataBindingUtil.getDefaultComponent(), view);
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
    // The lock pairs with the writes in invalidateAll and executeBindings, which may run on
    // different threads.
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
