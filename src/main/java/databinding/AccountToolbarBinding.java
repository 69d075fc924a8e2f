/*
 * Data binding class for the account_toolbar layout. It finds the root and its five views with ids
 * once and keeps them as fields. The layout has no variables, so a binding pass only clears the
 * dirty flag. Get an instance through inflate or bind.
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
 * Toolbar of the account screens: back button, title, subtitle and a bottom divider.
 */
public class AccountToolbarBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills; the slot numbers must
    // match the casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clToolbar, 1);
    sViewsWithIds.put(R.id.backButton, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.subTitle, 4);
    sViewsWithIds.put(R.id.toolbarDivider, 5);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout appBar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clToolbar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView backButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subTitle;

  @NonNull
  public final android.view.View toolbarDivider;

  /**
   * Starts with all bits set, so a binding is reported as pending even before the constructor's
   * invalidateAll sets it to 1.
   */
  private long mDirtyFlags = -1L;

  public AccountToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: slot 0 is the root, found without an id, and slots 1 to 5 come from
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private AccountToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.appBar = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.clToolbar = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.backButton = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
    this.title = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.subTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.toolbarDivider = (android.view.View) bindings[5];
    ((View) bindings[0]).setTag(null);
    // Marks the root with this binding so that DataBindingUtil can find the binding from the view
    // later.
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static AccountToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent to get its layout params without attaching, then attaches by
    // hand only when asked and a parent exists.
    View view = inflater.inflate(R.layout.account_toolbar, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static AccountToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountToolbarBinding bind(@NonNull View view) {
    return new AccountToolbarBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every id is refused.
    return false;
  }

  @Override
  public void invalidateAll() {
    // The flags are only touched under this lock, which hasPendingBindings and executeBindings
    // share.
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
    // No observable fields are bound, so no change ever triggers a rebind.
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
