/*
 * Keeps a stat row's label and value views as public fields; FragmentManageReferralBinding wraps
 * two such rows with bind and drives their passes. Nothing is bound by expression, so rebinding
 * reduces to one dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.binding;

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
 * One figure of the referral summary: a label over its value.
 */
public class ItemReferralStatBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each number is a slot for mapBindings. Slot 0 is the root, giving three slots.
    sViewsWithIds.put(R.id.label, 1);
    sViewsWithIds.put(R.id.value, 2);
  }

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView label;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView value;

  private long mDirtyFlags = -1L;

  public ItemReferralStatBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemReferralStatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.label = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.value = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ItemReferralStatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the row is attached by hand, and only when
    // attachToParent is true and a parent is given.
    View view = inflater.inflate(R.layout.item_referral_stat, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemReferralStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReferralStatBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component; a root found inside another layout can be passed
    // straight in here.
    return new ItemReferralStatBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout has no variables, so every id is refused and false is returned.
    return false;
  }

  @Override
  public void invalidateAll() {
    // mDirtyFlags is a long, and plain writes to a long are not atomic in Java, so every read and
    // write takes the same lock.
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
    // No observable fields are watched (local count 0), so a field change never requests a rebind.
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
