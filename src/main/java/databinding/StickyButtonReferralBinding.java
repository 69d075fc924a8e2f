/*
 * Exposes the sticky layout of the referral screens: its root, the inner layout, the remark text
 * and the action button. Unlike the other bindings here, it stores the root from slot 0 in a field
 * and calls the two-argument constructor of NdcBindingHelper. mapBindings fills four slots, the
 * root plus three views with ids. The constructor then drops the layout tag from the root, stores
 * this binding on it and calls invalidateAll. There are no variables, so the dirty flag only
 * tracks whether a pass is owed.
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
 * Sticky bottom bar with one action button and an optional remark above it. It extends
 * NdcBindingHelper because the bindings that include this layout take it as that type.
 */
public class StickyButtonReferralBinding extends app.binding.views.NdcBindingHelper {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots start at 1; stickyLayout is not listed because it is the root and takes slot 0.
    sViewsWithIds.put(R.id.mainLayout, 1);
    sViewsWithIds.put(R.id.remarks, 2);
    sViewsWithIds.put(R.id.btnContactToRefer, 3);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout stickyLayout;

  @NonNull
  public final android.widget.LinearLayout mainLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView remarks;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnContactToRefer;

  /**
   * All bits are set at first; the value becomes 1 after invalidateAll runs in the constructor.
   */
  private long mDirtyFlags = -1L;

  public StickyButtonReferralBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private StickyButtonReferralBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base class is NdcBindingHelper rather than ViewDataBinding directly, and its constructor
    // takes no observed-field count.
    super(bindingComponent, root);
    // The root must be a ConstraintLayout, or this cast throws.
    this.stickyLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mainLayout = (android.widget.LinearLayout) bindings[1];
    this.remarks = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.btnContactToRefer = (com.google.android.material.button.MaterialButton) bindings[3];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static StickyButtonReferralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the parent only supplies layout params; the view is added
    // below only when there is a parent.
    View view = inflater.inflate(R.layout.sticky_button_referral, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static StickyButtonReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickyButtonReferralBinding bind(@NonNull View view) {
    return new StickyButtonReferralBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist in this layout, so every id is refused.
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
