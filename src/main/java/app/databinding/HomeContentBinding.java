/*
 * Gives the home screen direct, typed access to twelve custom views and a DashboardViewModel slot.
 * Those views include the helpline, promo, quote entry, banners, and payment and status views. The
 * constructor receives each view already resolved by a subclass and stores it in a final field, so
 * no lookup happens after construction. The subclass decides which of these views change with the
 * model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tortetec.consigner.ui.view.ViewBanner;
import com.tortetec.consigner.ui.view.ViewCheckingPrice;
import com.tortetec.consigner.ui.view.ViewExpenseUserConsent;
import com.tortetec.consigner.ui.view.ViewPTLBooking;
import com.tortetec.consigner.ui.view.ViewPaymentDue;
import com.tortetec.consigner.ui.view.ViewProductInfoBanner;
import com.tortetec.consigner.ui.view.ViewPromoLayout;
import com.tortetec.consigner.ui.view.ViewQuoteSearchStatus;
import com.tortetec.consigner.ui.view.ViewZaldaTor;
import com.tortetec.webase.view.payment.topuserinteractivebanner.ui.TopUserInteractiveBannerView;
import com.tortetec.wequote.feature.order.ui.view.HelplineView;
import com.tortetec.wequote.ui.view.GetQuoteView;

import app.viewmodel.DashboardViewModel;

public abstract class HomeContentBinding extends ViewDataBinding {

  @NonNull
  public final HelplineView helpline;

  @NonNull
  public final ViewPromoLayout promoLayout;

  @NonNull
  public final GetQuoteView getQuoteView;

  @NonNull
  public final ViewBanner banner;

  @NonNull
  public final ViewCheckingPrice checkingPrice;

  @NonNull
  public final ViewPaymentDue paymentDue;

  @NonNull
  public final ViewExpenseUserConsent expenseUserConsent;

  @NonNull
  public final ViewProductInfoBanner productInfoBanner;

  @NonNull
  public final ViewQuoteSearchStatus quoteSearchStatus;

  @NonNull
  public final ViewZaldaTor zaldaTor;

  @NonNull
  public final TopUserInteractiveBannerView topUserInteractiveBanner;

  @NonNull
  public final ViewPTLBooking ptlBooking;

  /**
   * Written by the subclass setter and read during its binding pass to find the LiveData whose
   * values drive view visibility.
   */
  protected DashboardViewModel viewModel;

  /**
   * Parameters arrive in a fixed order that the subclass matches, position by position, with its
   * casts. Adding or reordering a view means changing both sides together. _localFieldCount tells
   * the base class how many observable slots to track.
   */
  protected HomeContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HelplineView helpline, ViewPromoLayout promoLayout, GetQuoteView getQuoteView,
      ViewBanner banner, ViewCheckingPrice checkingPrice, ViewPaymentDue paymentDue,
      ViewExpenseUserConsent expenseUserConsent, ViewProductInfoBanner productInfoBanner,
      ViewQuoteSearchStatus quoteSearchStatus, ViewZaldaTor zaldaTor,
      TopUserInteractiveBannerView topUserInteractiveBanner, ViewPTLBooking ptlBooking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpline = helpline;
    this.promoLayout = promoLayout;
    this.getQuoteView = getQuoteView;
    this.banner = banner;
    this.checkingPrice = checkingPrice;
    this.paymentDue = paymentDue;
    this.expenseUserConsent = expenseUserConsent;
    this.productInfoBanner = productInfoBanner;
    this.quoteSearchStatus = quoteSearchStatus;
    this.zaldaTor = zaldaTor;
    this.topUserInteractiveBanner = topUserInteractiveBanner;
    this.ptlBooking = ptlBooking;
  }
}
