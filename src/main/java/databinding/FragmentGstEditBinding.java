/*
 * Binds the fragment_gst_edit layout: a RecyclerView plus an included sticky-button layout that
 * has its own LayoutStickyButtonBinding. The outer binding owns the inner one, so invalidateAll,
 * hasPendingBindings and executeBindings all pass through to it. The outer layout binds no
 * expressions; its own flag only records whether a pass is pending.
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
 * Binding for fragment_gst_edit: the views that its screen looks up.
 */
public class FragmentGstEditBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is the root of the included layout, not a plain view; the private constructor wraps
    // it in its own binding instead of casting it.
    sViewsWithIds.put(R.id.stickyBtn, 1);
    sViewsWithIds.put(R.id.rvGst, 2);
  }

  @NonNull
  public final databinding.LayoutStickyButtonBinding stickyBtn;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGst;

  private long mDirtyFlags = -1L;

  public FragmentGstEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: index 0 for the view whose tag is cleared, 1 for the included layout and 2 for
    // the RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentGstEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // LayoutStickyButtonBinding.bind builds the nested binding from the included root, so
    // stickyBtn exposes that layout's views through its own fields.
    this.stickyBtn = databinding.LayoutStickyButtonBinding.bind((View) bindings[1]);
    this.rvGst = (androidx.recyclerview.widget.RecyclerView) bindings[2];
    ((View) bindings[0]).setTag(null);
    // Registers the nested binding as owned by this one, which must happen before invalidateAll
    // below reaches it.
    setContainedBinding(this.stickyBtn);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static FragmentGstEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.fragment_gst_edit, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentGstEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGstEditBinding bind(@NonNull View view) {
    return new FragmentGstEditBinding(DataBindingUtil.getDefaultComponent(), view);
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
    // Invalidating the nested binding too makes a full refresh reach the included layout's views.
    stickyBtn.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pass counts as pending while either this binding or the nested one still has dirty flags.
    if (stickyBtn.hasPendingBindings()) {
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
    // Runs the nested binding's pass within this one, so one outer pass brings both up to date.
    executeBindingsOn(stickyBtn);
  }
}
