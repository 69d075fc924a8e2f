/*
 * Reads the four id'd views of delete_confirmation into public fields and offers the usual inflate
 * and bind entry points. There are no variables or observed fields, so rebinding state is a single
 * dirty flag that invalidateAll sets and executeBindings clears.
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
 * Binding for delete_confirmation: the views that its screen looks up.
 */
public class DeleteConfirmationBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id's number is its slot in the mapBindings array. Slot 0 holds the root, which is why
    // five slots are requested.
    sViewsWithIds.put(R.id.heading, 1);
    sViewsWithIds.put(R.id.description, 2);
    sViewsWithIds.put(R.id.btnNoCancel, 3);
    sViewsWithIds.put(R.id.btnYesDelete, 4);
  }

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView heading;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView description;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnNoCancel;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnYesDelete;

  private long mDirtyFlags = -1L;

  public DeleteConfirmationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DeleteConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.heading = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.description = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.btnNoCancel = (com.google.android.material.button.MaterialButton) bindings[3];
    this.btnYesDelete = (com.google.android.material.button.MaterialButton) bindings[4];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static DeleteConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take layout params from that
    // parent. The view is added by hand only when attachToParent is true and a parent exists, so a
    // null parent never attaches.
    View view = inflater.inflate(R.layout.delete_confirmation, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DeleteConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteConfirmationBinding bind(@NonNull View view) {
    // Passes the component registered as the default in DataBindingUtil.
    return new DeleteConfirmationBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // mDirtyFlags is a long, and plain writes to a long are not atomic in Java, so every read
      // and write takes the same lock.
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
    // Returning false tells the base that no observed field changed in a way that needs a rebind.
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
