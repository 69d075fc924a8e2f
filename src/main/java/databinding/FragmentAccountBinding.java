/*
 * Binds the fragment_account layout to a user details view, a divider-like plain View, a
 * RecyclerView, a text view and a LinearLayout section. inflate and bind both end in the public
 * constructor, where mapBindings collects the views by the slot numbers in sViewsWithIds and the
 * private constructor casts each slot into its field. No variables or expressions are bound, so
 * setVariable refuses every id and a binding pass only clears mDirtyFlags. invalidateAll sets the
 * flag and requests a pass; hasPendingBindings reports whether that pass has not yet run.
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
 * Binding for fragment_account: the views that its screen looks up.
 */
public class FragmentAccountBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 5 here must match the indices cast in the private constructor; the array size
    // passed to mapBindings is one more than the highest slot.
    sViewsWithIds.put(R.id.userDetailView, 1);
    sViewsWithIds.put(R.id.viewUserInfo, 2);
    sViewsWithIds.put(R.id.rvUserInfo, 3);
    sViewsWithIds.put(R.id.tvInfo, 4);
    sViewsWithIds.put(R.id.llAccountSection, 5);
  }

  @NonNull
  public final com.tortetec.weaccount.ui.view.UserDetailsView userDetailView;

  @NonNull
  public final android.view.View viewUserInfo;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvUserInfo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvInfo;

  @NonNull
  public final android.widget.LinearLayout llAccountSection;

  /**
   * Pending-pass flag: the initial all-bits value is overwritten by invalidateAll in the
   * constructor and cleared by executeBindings.
   */
  private long mDirtyFlags = -1L;

  public FragmentAccountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: index 0 for the view whose tag is cleared below and indices 1 to 5 for the mapped
    // views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // The casts trust that the layout declares these exact view types; a different type in the
    // layout makes the constructor throw ClassCastException.
    this.userDetailView = (com.tortetec.weaccount.ui.view.UserDetailsView) bindings[1];
    this.viewUserInfo = (android.view.View) bindings[2];
    this.rvUserInfo = (androidx.recyclerview.widget.RecyclerView) bindings[3];
    this.tvInfo = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.llAccountSection = (android.widget.LinearLayout) bindings[5];
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view so the library can return it for that view.
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps the parent's layout
    // parameters while letting a null parent skip the attach.
    View view = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View view) {
    return new FragmentAccountBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No layout variables exist, so false tells the caller the id was not handled.
    return false;
  }

  @Override
  public void invalidateAll() {
    // The lock guards mDirtyFlags against a pass running at the same time on another thread.
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any nonzero flag means a requested pass has not yet cleared it.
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
