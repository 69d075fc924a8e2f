/*
 * Shows one AccountSection as a row by copying its heading and sub heading into two text views.
 * setSection stores the model, sets the single dirty bit and requests a rebind. executeBindings
 * later takes and clears the flags under the lock, then writes both strings. A null section blanks
 * both texts, and setVariable routes the BR.section id to setSection.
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
 * One server-sent section row of the account screens: heading and sub heading.
 */
public class ItemAccountSectionBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // clMain gets a slot so the row's container is reachable as a field, though nothing is bound
    // to it.
    sViewsWithIds.put(R.id.clMain, 1);
    sViewsWithIds.put(R.id.tvHeading, 2);
    sViewsWithIds.put(R.id.tvSubHeading, 3);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMain;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvHeading;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSubHeading;

  /**
   * Set by setSection and read in executeBindings; null until set, which the pass treats as no
   * text.
   */
  @Nullable
  protected com.tortetec.webase.response.AccountSection mSection;

  /**
   * Only bit 1 is used; starting with all bits set makes the first pass write the texts even if
   * setSection is never called.
   */
  private long mDirtyFlags = -1L;

  public ItemAccountSectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemAccountSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.clMain = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.tvHeading = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.tvSubHeading = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ItemAccountSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.item_account_section, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemAccountSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountSectionBinding bind(@NonNull View view) {
    return new ItemAccountSectionBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  public void setSection(@Nullable com.tortetec.webase.response.AccountSection section) {
    this.mSection = section;
    synchronized(this) {
      // ORs rather than assigns, so a pending full invalidation is not narrowed; with one bit,
      // either way the pass rewrites both texts.
      mDirtyFlags |= 1L;
    }
    // Notifies observers of the section property, then schedules the pass that will read mSection.
    notifyPropertyChanged(BR.section);
    super.requestRebind();
  }

  @Nullable
  public com.tortetec.webase.response.AccountSection getSection() {
    return mSection;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.section == variableId) {
      // The cast throws ClassCastException if a value of another type is passed for BR.section.
      setSection((com.tortetec.webase.response.AccountSection) variable);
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
      // Snapshots and clears under the lock, so a setSection arriving during the pass sets the
      // flag again and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Skips the view writes when nothing was marked since the last pass.
    if (dirtyFlags != 0) {
      // Example: with mSection null both adapters receive null, leaving both views empty; a
      // section with heading "A" and a null sub heading shows "A" and clears the second view.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeading, mSection != null ? mSection.getHeading() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubHeading, mSection != null ? mSection.getSubHeading() : null);
    }
  }
}
