/*
 * Binds a DamageBannerMainModel to a banner row. The model's icon string goes to an image loader,
 * and its heading and description fill two labels. Each label is hidden when its value is null.
 * Setting the model marks dirty bit 0x1 and requests a rebind. executeBindings copies and clears
 * the flags under the lock and touches the views only when bit 0x1 or the invalidate-all bit 0x2
 * is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortetec.style.customUi.WeTextView;
import com.tortetec.webase.AppUtils;
import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.demandOrder.bean.damagebanner.DamageBannerMainModel;

import adapters.TextBindingAdapter;
import com.tortetec.consigner.BR;
public class DamageBannerBindingImpl extends AbstractDamageBannerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // ivSideArrow has an id but no expression, so it takes slot 4 and is found by id. It is handed
    // to the superclass and never updated here.
    sViewsWithIds.put(R.id.ivSideArrow, 4);
  }

  private final ConstraintLayout mboundView0;

  /**
   * All bits are set at construction, so hasPendingBindings is true until the first bind runs.
   */
  private long mDirtyFlags = -1L;

  public DamageBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots: slot 0 is the root layout, slots 1 to 3 hold the bound image and two text views,
    // and slot 4 holds the side arrow.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DamageBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[4],
        (WeTextView) bindings[2], (WeTextView) bindings[3]);
    this.iconStart.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.labelPrimary.setTag(null);
    this.labelSecondary.setTag(null);
    setRootTag(root);
    // The first bind sees a null model, so both labels start GONE and the image loader receives a
    // null icon.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
        // The variable id is damageBannerMainModel while the setter is setModel. No other id is
        // accepted; any other returns false with nothing stored.
        if (BR.damageBannerMainModel == variableId) {
            setModel((DamageBannerMainModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
  }

  @Override
  public void setModel(@Nullable DamageBannerMainModel DamageBannerMainModel) {
    this.model = DamageBannerMainModel;
    synchronized(this) {
        // ORing keeps any pending invalidate-all bit; either bit passes the 0x3 mask.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.damageBannerMainModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is tracked, so a field change never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so a setModel arriving mid-bind is kept for the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DamageBannerMainModel damageBannerMainModel = model;
    java.lang.String damageBannerMainModelIcon = null;
    java.lang.String damageBannerMainModelHeading = null;
    java.lang.String damageBannerMainModelDescription = null;
    boolean headingStatus = false;
    int damageBannerMainModelDescriptionAndroidVisibilityViewGONEViewVISIBLE = 0;
    int damageBannerMainModelHeadingAndroidVisibilityViewGONEViewVISIBLE = 0;
    boolean descriptionStatus = false;

    if ((dirtyFlags & 0x3L) != 0) {


        // A null model leaves icon, heading and description null, which hides both labels.
        if (damageBannerMainModel != null) {
          // read damageBannerMainModel.heading
          damageBannerMainModelHeading = damageBannerMainModel.getHeading();
          // read damageBannerMainModel.description
          damageBannerMainModelDescription = damageBannerMainModel.getDescription();
          // read damageBannerMainModel.icon
          damageBannerMainModelIcon = damageBannerMainModel.getIcon();
        }


        // read damageBannerMainModel.heading == null
        headingStatus = (damageBannerMainModelHeading) == (null);
        // read damageBannerMainModel.description == null
        descriptionStatus = (damageBannerMainModelDescription) == (null);
        // Visibility depends on a null check alone, so an empty string still shows. Example: a
        // heading of "" with a null description leaves labelPrimary VISIBLE with blank text and
        // labelSecondary GONE.
        if((dirtyFlags & 0x3L) != 0) {
          if(headingStatus) {
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x10L;
          }
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(descriptionStatus) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }


        // read damageBannerMainModel.heading == null ? View.GONE : View.VISIBLE
        damageBannerMainModelHeadingAndroidVisibilityViewGONEViewVISIBLE = headingStatus ? View.GONE : View.VISIBLE;
        // read damageBannerMainModel.description == null ? View.GONE : View.VISIBLE
        damageBannerMainModelDescriptionAndroidVisibilityViewGONEViewVISIBLE = descriptionStatus ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // loadImageFromBase receives the icon string as it is, including null when the model or
        // its icon is missing.
        AppUtils.loadImageFromBase(this.iconStart, damageBannerMainModelIcon);
        TextBindingAdapter.setText(this.labelPrimary, damageBannerMainModelHeading);
        this.labelPrimary.setVisibility(damageBannerMainModelHeadingAndroidVisibilityViewGONEViewVISIBLE);
        TextBindingAdapter.setText(this.labelSecondary, damageBannerMainModelDescription);
        this.labelSecondary.setVisibility(damageBannerMainModelDescriptionAndroidVisibilityViewGONEViewVISIBLE);
    }
  }
  /* flag mapping
      flag 0 (0x1L): damageBannerMainModel
      flag 1 (0x2L): null
      flag 2 (0x3L): damageBannerMainModel.description == null ? View.GONE : View.VISIBLE
      flag 3 (0x4L): damageBannerMainModel.description == null ? View.GONE : View.VISIBLE
      flag 4 (0x5L): damageBannerMainModel.heading == null ? View.GONE : View.VISIBLE
      flag 5 (0x6L): damageBannerMainModel.heading == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
