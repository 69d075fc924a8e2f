/*
 * Shows a ReferenceItem's display text in tvContent of a content_row view. Callers inflate or bind
 * a row and give it an item through setItem or setVariable. That only sets a dirty bit and
 * schedules a pass, and executeBindings later copies the text over.
 */
package app.databinding;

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
 * One policy row: its display text over a divider.
 */
public class ContentRowBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvContent, 1);
    sViewsWithIds.put(R.id.viewDivider, 2);
  }

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvContent;

  @NonNull
  public final android.view.View viewDivider;

  /**
   * Null until setItem is called; a null item leaves the text empty at the next binding pass.
   */
  @Nullable
  protected app.model.ReferenceItem mItem;

  private long mDirtyFlags = -1L;

  public ContentRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ContentRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.tvContent = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.viewDivider = (android.view.View) bindings[2];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ContentRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached, so the parent only supplies layout params. It is added below
    // only when attaching is asked and a parent exists, so a null parent ignores the flag.
    View view = inflater.inflate(R.layout.content_row, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ContentRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRowBinding bind(@NonNull View view) {
    // Always builds a new binding, even when the view already carries one.
    return new ContentRowBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  public void setItem(@Nullable app.model.ReferenceItem item) {
    this.mItem = item;
    synchronized(this) {
      // Bit 1 is the only flag. setItem and invalidateAll both set it, so either one makes the
      // next pass rewrite the text.
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Nullable
  public app.model.ReferenceItem getItem() {
    return mItem;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.item == variableId) {
      setItem((app.model.ReferenceItem) variable);
      return true;
    }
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
    long dirtyFlags;
    synchronized(this) {
      // The flags are read and cleared under the lock. A setItem that arrives during the write
      // below sets the bit again and schedules another pass, so the change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if (dirtyFlags != 0) {
      // A null item gives null text, which a TextView shows as empty. An item whose getDisplay()
      // returns "Refund" shows exactly "Refund".
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, mItem != null ? mItem.getDisplay() : null);
    }
  }
}
