/*
 * Concrete banner binding that copies a BannerData item's title and subtitle into the two text
 * views. setItem stores the item, marks it dirty and requests a rebind. executeBindings later
 * reads and clears the dirty bits under the object lock, and it pushes the texts only when a bit
 * in 0x3 is set. The views reach the base constructor through slots that mapBindings fills.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.userconfig.BannerData;

import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wecommon.R;

public class ProductInfoBannerBindingImpl extends ProductInfoBannerBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only ivCross is found by ID, in slot 3; the root (slot 0) and the two text views (slots 1 and
   * 2) are located through their layout tags.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivCross, 3);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  public ProductInfoBannerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ProductInfoBannerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (com.tortetec.style.customUi.WeTextView) bindings[2]
        , (com.tortetec.style.customUi.WeTextView) bindings[1]
        );
    // The root is kept only here, because the base type has no field for it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    tvTitle.setTag(null);
    tvSubtitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full refresh and bit 0x1 marks a changed item; executeBindings treats
        // either one as a reason to set the texts.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // 6 is the variable id of item
        if (6 == variableId) {
            setItem((app.userconfig.BannerData) variable);
        }
        else {
        // Any other ID returns false, which tells the caller that this binding does not use that
        // variable.
        variableSet = false;
    }
            return variableSet;
  }

  @Override
  public void setItem(@Nullable app.userconfig.BannerData Item) {
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Tells property listeners that the item has changed, before the rebind is scheduled.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags under the lock means a setItem call during this pass sets a
      // fresh bit and causes another pass. For example, construction sets 0x2 and setItem ORs in
      // 0x1, giving 0x3; the check below passes and the flags go back to 0.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemSubTitle = null;
    java.lang.String itemTitle = null;
    app.userconfig.BannerData item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null item leaves both strings null, which clears the title and subtitle views.
        if (item != null) {
            // read item.subTitle
            itemSubTitle = item.getSubTitle();
            // read item.title
            itemTitle = item.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, itemSubTitle);
    }
  }
}
