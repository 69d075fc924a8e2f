/*
 * Wraps a layout whose only view is its root, giving that row the same binding lifecycle as the
 * others. sViewsWithIds stays empty, so mapBindings fills a single slot with the root, and the
 * constructor keeps it as genericRoot. setVariable and onFieldChange always decline, because
 * nothing is bound.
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
 * Empty row of the demand details list, used for rows that have no view of their own.
 */
public class GenericBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Left empty, so no child view gets a slot or a field.
    sViewsWithIds = new SparseIntArray();
  }

  @NonNull
  public final android.view.View genericRoot;

  /**
   * Every bit is set, so the binding stays pending until the first pass.
   */
  private long mDirtyFlags = -1L;

  public GenericBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot, for the root only.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private GenericBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Typed as a plain View, so the root can be any view type without a cast failure.
    this.genericRoot = (android.view.View) bindings[0];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static GenericBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params. The view is added only when attachToParent is true and
    // parent is not null.
    View view = inflater.inflate(R.layout.item_generic, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static GenericBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are dropped, and the caller must add the
    // view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericBinding bind(@NonNull View view) {
    return new GenericBinding(DataBindingUtil.getDefaultComponent(), view);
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
