/*
 * Wraps the address book toolbar view so that its base layout, back button, logo and title are
 * typed fields. ActivityAddressBookBinding creates it through bind on the included view, then
 * drives its invalidation, pending check and passes. It can also be inflated on its own. It sets
 * nothing on its views, so any title text or click handling has to be applied to the fields
 * directly.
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

import com.tortetec.consigner.BR;
import com.tortetec.consigner.R;

/**
 * Toolbar of the address book: back button, app logo and title.
 */
public class AddressBookToolbarBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 hold the back button, logo and title in that order. The constructor casts them
    // in the same order, so changing one side means changing the other.
    sViewsWithIds.put(R.id.backButton, 1);
    sViewsWithIds.put(R.id.appLogo, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout baseLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView backButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView appLogo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  /**
   * -1 sets every bit, so the binding reports pending work until its first pass.
   */
  private long mDirtyFlags = -1L;

  public AddressBookToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 4 is the size of the slot array: slot 0 for baseLayout plus the three ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AddressBookToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Slot 0 is the top view. A ClassCastException here means the layout's root is no longer a
    // ConstraintLayout.
    this.baseLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.backButton = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.appLogo = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
    this.tvTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Runs last, after every field is set, and marks the binding dirty before its first use.
    invalidateAll();
  }

  @NonNull
  public static AddressBookToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.address_book_toolbar, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static AddressBookToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not turned into layout params, and the
    // caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressBookToolbarBinding bind(@NonNull View view) {
    return new AddressBookToolbarBinding(DataBindingUtil.getDefaultComponent(), view);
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
    // Schedules a pass. Because executeBindings sets no views, the only effect of that pass is
    // clearing the flag.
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
