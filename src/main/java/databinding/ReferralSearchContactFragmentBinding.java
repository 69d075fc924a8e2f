/*
 * Exposes the search field and contact list of the referral contact search layout as typed fields.
 * inflate creates the view, adds it to its parent if asked, and passes it to bind, which runs the
 * public constructor. That constructor has mapBindings collect the root and the two views with ids
 * into three slots. The binding has no variables or observed fields, so its only state is one
 * dirty flag: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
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
 * Binding for referral_search_contact_fragment: the views that its screen looks up.
 */
public class ReferralSearchContactFragmentBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the indexes read in the private constructor; slot 0 is kept
    // for the root view.
    sViewsWithIds.put(R.id.edtSearchContact, 1);
    sViewsWithIds.put(R.id.rvContactList, 2);
  }

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edtSearchContact;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContactList;

  /**
   * invalidateAll overwrites this initial all-bits value with 1 at the end of construction.
   */
  private long mDirtyFlags = -1L;

  public ReferralSearchContactFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ReferralSearchContactFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passing 0 tells the base class that no observable fields are tracked, which is why
    // onFieldChange always returns false.
    super(bindingComponent, root, 0);
    this.edtSearchContact = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
    this.rvContactList = (androidx.recyclerview.widget.RecyclerView) bindings[2];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ReferralSearchContactFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. The view is added to the parent below, and
    // that step is skipped when parent is null, even if attachToParent is true.
    View view = inflater.inflate(R.layout.referral_search_contact_fragment, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ReferralSearchContactFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralSearchContactFragmentBinding bind(@NonNull View view) {
    return new ReferralSearchContactFragmentBinding(DataBindingUtil.getDefaultComponent(), view);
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
    // Schedules a pass that runs executeBindings later, rather than binding at once.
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
