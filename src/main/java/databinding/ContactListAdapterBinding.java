/*
 * Binds the contact_list_adapter layout to a ConstraintLayout and three text views so callers can
 * reach them without id lookups. inflate builds the view tree and passes it to bind, which calls
 * the public constructor. That constructor lets mapBindings fill an array by the slot numbers in
 * sViewsWithIds, then the private constructor casts each slot into its field. The layout has no
 * variables or expressions, so mDirtyFlags only tracks whether a requested pass has run yet.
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
 * Binding for contact_list_adapter: the views that its screen looks up.
 */
public class ContactListAdapterBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to a slot in the array from mapBindings, and the slot numbers 1 to 4 must match
    // the casts in the private constructor; a new view needs an entry here, a higher count in the
    // public constructor and a new cast.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clContainer, 1);
    sViewsWithIds.put(R.id.tvInitial, 2);
    sViewsWithIds.put(R.id.tvName, 3);
    sViewsWithIds.put(R.id.tvPhone, 4);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvInitial;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPhone;

  /**
   * Nonzero means a binding pass is still pending; the starting value of all bits set is replaced
   * with 1 by the invalidateAll call at the end of the private constructor.
   */
  private long mDirtyFlags = -1L;

  public ContactListAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 5 is the highest slot in sViewsWithIds plus one, so indices 1 to 4 hold the mapped
    // views and index 0 holds the view whose tag the constructor clears.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ContactListAdapterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.clContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.tvInitial = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.tvName = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.tvPhone = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    ((View) bindings[0]).setTag(null);
    // Records this binding on the root view so the data binding library can find it from that view
    // later.
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass, which here only resets the flags.
    invalidateAll();
  }

  @NonNull
  public static ContactListAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved against it; attaching
    // is left to the next step, which skips it when the parent is null.
    View view = inflater.inflate(R.layout.contact_list_adapter, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ContactListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactListAdapterBinding bind(@NonNull View view) {
    return new ContactListAdapterBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every id is refused.
    return false;
  }

  @Override
  public void invalidateAll() {
    // The flags are written and read under this object's lock because the pass that clears them
    // may run later and on another thread than the caller.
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
