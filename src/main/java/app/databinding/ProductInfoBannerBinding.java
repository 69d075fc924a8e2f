/*
 * Declares the data-binding base type for the view_product_info_banner layout: a close icon, a
 * title and a subtitle, plus the BannerData item whose values fill the two texts. Subclasses
 * implement setItem to store the item and schedule a rebind. The inflate methods build the layout
 * and its binding through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.userconfig.BannerData;

import com.tortetec.consigner.R;
import com.tortetec.style.customUi.WeTextView;

public abstract class ProductInfoBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final WeTextView tvTitle;

  @NonNull
  public final WeTextView tvSubtitle;

  /**
   * The latest item passed to setItem; it may be null, and in that case both bound texts are set
   * to null.
   */
  protected BannerData mItem;

  protected ProductInfoBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCross, WeTextView tvTitle, WeTextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCross = ivCross;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }

  public abstract void setItem(@Nullable BannerData item);

  @NonNull
  public static ProductInfoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default DataBindingComponent.
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductInfoBannerBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ProductInfoBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_product_info_banner, parent, attachToParent, component);
  }
}
