/*
 * Holds typed references to the nine views of a banner layout with three separate indicator
 * containers, plus the viewModel and listener variables that a subclass assigns and reads. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding, then
 * stores each view as given. All view fields are final, so they are fixed once the binding is
 * built.
 */
package app.databinding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import banner.BannerConfig;
import app.banner.CarouselBannerView;

public abstract class BannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView bannerMessage;

  @NonNull
  public final AppCompatImageView ivPrevBanner;

  @NonNull
  public final AppCompatButton btnSkip;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatImageView ivCloseBanner;

  @NonNull
  public final LinearLayout llFirstIndicator;

  @NonNull
  public final LinearLayout llSecondIndicator;

  @NonNull
  public final LinearLayout llThirdIndicator;

  @NonNull
  public final ViewPager vpBanner;

  /**
   * WeBannerViewBinding reads this to set the visibility of ivPrevBanner and llFirstIndicator. It
   * is null until setViewModel runs.
   */
  protected BannerConfig viewModel;

  /**
   * Looked up only when a click arrives, so a listener set at any time takes effect on the next
   * click. A null listener makes clicks do nothing.
   */
  protected CarouselBannerView listener;

  protected BannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bannerMessage, AppCompatImageView ivPrevBanner, AppCompatButton btnSkip,
      AppCompatButton btnNext, AppCompatImageView ivCloseBanner, LinearLayout llFirstIndicator,
      LinearLayout llSecondIndicator, LinearLayout llThirdIndicator, ViewPager vpBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerMessage = bannerMessage;
    this.ivPrevBanner = ivPrevBanner;
    this.btnSkip = btnSkip;
    this.btnNext = btnNext;
    this.ivCloseBanner = ivCloseBanner;
    this.llFirstIndicator = llFirstIndicator;
    this.llSecondIndicator = llSecondIndicator;
    this.llThirdIndicator = llThirdIndicator;
    this.vpBanner = vpBanner;
  }
}
