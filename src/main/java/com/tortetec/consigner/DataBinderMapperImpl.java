/*
 * Maps layout resource ids and view tags to the generated binding classes for this module's
 * fourteen data-bound layouts, and lists other modules' mappers to consult too. getDataBinder
 * turns a layout id into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * root view's tag against one exact string, and only then builds the binding. getLayoutId goes the
 * other way, from a tag string to a layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a binding variable id into its name through InnerBrLookup. Every table
 * is static, filled once in a static initializer and only read after that.
 */
package com.tortetec.consigner;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActivityDashboardBinding;
import app.databinding.ActivityNotificationTransparentBinding;
import app.databinding.BookingItemBindingImpl;
import app.databinding.HomeContentBindingImpl;
import app.databinding.ItemPaymentExtraChargesBindingImpl;
import app.databinding.UpdateAppBindingImpl;
import app.databinding.PromoLayoutBindingImpl;
import app.databinding.BannerBindingImpl;
import app.databinding.CheckingPriceBindingImpl;
import app.databinding.ExpenseUserConsentBindingImpl;
import app.databinding.ProductInfoBannerBindingImpl;
import app.databinding.ViewQuoteSearchStatusBinding;
import app.databinding.ViewZaldaTorBinding;
import app.databinding.ViewTrackTripsBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean the layout id is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYDASHBOARD = 1;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONTRANSPARENT = 2;

  private static final int LAYOUT_FULLSCREENACTIVITYCONFIRMPRICE = 3;

  private static final int LAYOUT_HOMEFRAGMENT = 4;

  private static final int LAYOUT_ITEMHOMEPAYMENTEXTRACHAREGES = 5;

  private static final int LAYOUT_LAYOUTINAPPUPADTE = 6;

  private static final int LAYOUT_PROMOLAYOUT = 7;

  private static final int LAYOUT_TEMKYCCARD = 8;

  private static final int LAYOUT_VIEWBANNER = 9;

  private static final int LAYOUT_VIEWCHECKINGPRICE = 10;

  private static final int LAYOUT_VIEWEXPENSEUSERCONSENT = 11;

  private static final int LAYOUT_VIEWPRODUCTINFOBANNER = 12;

  private static final int LAYOUT_VIEWQUOTESEARCHSTATUS = 13;

  private static final int LAYOUT_VIEWRECENTTRIP = 14;

  private static final int LAYOUT_VIEWTRACKTRIPS = 15;

  /**
   * Maps an R.layout id to one of the LAYOUT_ numbers above; the capacity only presizes the array,
   * which grows if more entries are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // A layout added here also needs a case in the single-view getDataBinder switch and a tag
    // entry in InnerLayoutIdLookup; without the case the layout resolves to a number but
    // getDataBinder falls through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_transparent, LAYOUT_ACTIVITYNOTIFICATIONTRANSPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_screen_activity_confirm_price, LAYOUT_FULLSCREENACTIVITYCONFIRMPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_payment_extra_chareges, LAYOUT_ITEMHOMEPAYMENTEXTRACHAREGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_in_app_upadte, LAYOUT_LAYOUTINAPPUPADTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promo_layout, LAYOUT_PROMOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_banner, LAYOUT_VIEWBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_checking_price, LAYOUT_VIEWCHECKINGPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_expense_user_consent, LAYOUT_VIEWEXPENSEUSERCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_info_banner, LAYOUT_VIEWPRODUCTINFOBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_quote_search_status, LAYOUT_VIEWQUOTESEARCHSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recent_trip, LAYOUT_VIEWRECENTTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_track_trips, LAYOUT_VIEWTRACKTRIPS);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 12 matches the twelve mappers added below. Adding a mapper only grows the
    // list; it does not change behaviour.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    // The first entry is the base adapters mapper from the data binding library; the rest come
    // from the app's other modules, so their layouts are covered by their own mappers rather than
    // by this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tortetec.weaccount.DataBinderMapperImpl());
    result.add(new com.tortetec.webase.DataBinderMapperImpl());
    result.add(new com.tortetec.wecommon.DataBinderMapperImpl());
    result.add(new com.tortetec.wedroidlibbase.DataBinderMapperImpl());
    result.add(new com.tortetec.welogin.DataBinderMapperImpl());
    result.add(new com.tortetec.welytics.DataBinderMapperImpl());
    result.add(new com.tortetec.wequote.DataBinderMapperImpl());
    result.add(new com.tortetec.westyle.DataBinderMapperImpl());
    result.add(new com.tortetec.wewallet.DataBinderMapperImpl());
    result.add(new com.tortetec.eventLogger.DataBinderMapperImpl());
    result.add(new com.tortetec.wepaymentv2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single-root layout. It returns null when the layout id is not one of
   * this module's, and throws when the id is known but the view has no tag or the wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: R.layout.home_fragment gives 4, the tag must equal "layout/home_fragment_0", and
    // the result is a HomeContentBindingImpl; an id never put in the table gives 0 and skips
    // straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only after the id is known to be this module's, so views of foreign
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares with equals on the tag object, so a tag that is not a String, or a
      // String with any other text, lands on that case's IllegalArgumentException, whose message
      // names the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new ActivityDashboardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONTRANSPARENT: {
          if ("layout/activity_notification_transparent_0".equals(tag)) {
            return new ActivityNotificationTransparentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_transparent is invalid. Received: " + tag);
        }
        case  LAYOUT_FULLSCREENACTIVITYCONFIRMPRICE: {
          if ("layout/full_screen_activity_confirm_price_0".equals(tag)) {
            return new BookingItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for full_screen_activity_confirm_price is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPAYMENTEXTRACHAREGES: {
          if ("layout/item_home_payment_extra_chareges_0".equals(tag)) {
            return new ItemPaymentExtraChargesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_payment_extra_chareges is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINAPPUPADTE: {
          if ("layout/layout_in_app_upadte_0".equals(tag)) {
            return new UpdateAppBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_in_app_upadte is invalid. Received: " + tag);
        }
        case  LAYOUT_PROMOLAYOUT: {
          if ("layout/promo_layout_0".equals(tag)) {
            return new PromoLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for promo_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBANNER: {
          if ("layout/view_banner_0".equals(tag)) {
            return new BannerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHECKINGPRICE: {
          if ("layout/view_checking_price_0".equals(tag)) {
            return new CheckingPriceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_checking_price is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEXPENSEUSERCONSENT: {
          if ("layout/view_expense_user_consent_0".equals(tag)) {
            return new ExpenseUserConsentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_expense_user_consent is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPRODUCTINFOBANNER: {
          if ("layout/view_product_info_banner_0".equals(tag)) {
            return new ProductInfoBannerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_product_info_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWQUOTESEARCHSTATUS: {
          if ("layout/view_quote_search_status_0".equals(tag)) {
            return new ViewQuoteSearchStatusBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_quote_search_status is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRECENTTRIP: {
          if ("layout/view_recent_trip_0".equals(tag)) {
            return new ViewZaldaTorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_recent_trip is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTRACKTRIPS: {
          if ("layout/view_track_trips_0".equals(tag)) {
            return new ViewTrackTripsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_track_trips is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, since every number stored in the table has a case above
    // that either returns or throws.
    return null;
  }

  /**
   * Handles layouts whose binding spans several root views; this module has none, so every call
   * ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Guards the views[0] access below, so a null or empty array returns null instead of failing
    // on the index.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a known layout id whose first view has no tag still
      // throws even though null would be returned otherwise.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout of this module binds to multiple root views.
    return null;
  }

  /**
   * Turns a binding variable id into its name; an id with no entry gives null from
   * SparseArray.get, and that null is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Inverse of the tag checks in getDataBinder: a tag such as "layout/view_banner_0" gives
   * R.layout.view_banner, and null or an unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The ternary keeps a missing key from being unboxed, which would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Loaded by the JVM only on the first convertBrIdToString call, so building this table costs
   * nothing until a name is asked for.
   */
  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(66);

    static {
      // SparseArray keeps its keys sorted itself, so the order of these puts does not affect
      // lookups.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionListener");
      sKeys.put(2, "activity");
      sKeys.put(3, "address");
      sKeys.put(4, "advancePaymentResponse");
      // Key 0 was already put above; put replaces the value, so sKeys.get(0) returns "all".
      sKeys.put(0, "all");
      sKeys.put(5, "bankAccount");
      sKeys.put(61, "banner");
      sKeys.put(7, "billingAccounts");
      sKeys.put(8, "billingDetails");
      sKeys.put(9, "cancellationReasons");
      sKeys.put(11, "cancellationSubReasons");
      sKeys.put(12, "damageBannerMainModel");
      sKeys.put(13, "damageTypeDetail");
      sKeys.put(14, "data");
      sKeys.put(15, "dataModel");
      sKeys.put(16, "dateSlots");
      sKeys.put(17, "dateTimeSlot");
      sKeys.put(18, "demand");
      sKeys.put(20, "demandCreation");
      sKeys.put(21, "duplicateDemand");
      sKeys.put(22, "faqDetails");
      sKeys.put(23, "feedbackNudgeInfo");
      sKeys.put(24, "feedbackTripStatusNudgeInfo");
      sKeys.put(25, "flag");
      sKeys.put(26, "gst");
      sKeys.put(27, "haltInfo");
      sKeys.put(28, "handler");
      sKeys.put(29, "includedLayout");
      sKeys.put(30, "invoiceItems");
      // Key 6 is put again for "model" and "viewData" further down, and each put replaces this
      // one.
      sKeys.put(6, "item");
      sKeys.put(31, "layoutChanged");
      sKeys.put(32, "listener");
      sKeys.put(33, "loadingDateVariable");
      sKeys.put(6, "model");
      sKeys.put(34, "otpDetails");
      sKeys.put(35, "pagerAdapter");
      sKeys.put(36, "paymentBreakup");
      sKeys.put(37, "paymentMode");
      sKeys.put(38, "paymentResponse");
      sKeys.put(10, "pendingExpense");
      sKeys.put(39, "places");
      sKeys.put(40, "policyResponse");
      sKeys.put(41, "policyWidget");
      sKeys.put(42, "presenter");
      sKeys.put(43, "priceResponse");
      sKeys.put(44, "profileEditViewModel");
      sKeys.put(62, "promo");
      sKeys.put(45, "quareVexViewModel");
      sKeys.put(46, "quoteSearch");
      sKeys.put(47, "referral");
      sKeys.put(48, "referralModel");
      sKeys.put(49, "searchModel");
      sKeys.put(50, "specialRequest");
      sKeys.put(51, "stickyButton");
      sKeys.put(52, "stickyField");
      sKeys.put(53, "timeSlots");
      sKeys.put(54, "toolbar");
      sKeys.put(55, "trackingInfo");
      sKeys.put(56, "tripChoice");
      sKeys.put(57, "truckHeightInfo");
      sKeys.put(58, "unloadingTimeWidget");
      sKeys.put(59, "v");
      // The third put for key 6 and the last one, so sKeys.get(6) returns "viewData".
      sKeys.put(6, "viewData");
      sKeys.put(19, "viewModel");
      sKeys.put(60, "vpaDetails");
    }
  }

  /**
   * Maps each tag string to its layout id; the strings must match the ones compared in
   * getDataBinder character for character, or getLayoutId and getDataBinder disagree about the
   * same view.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(15);

    static {
      // The HashMap capacity of 15 only presizes the table, so these entries fit without a resize.
      sKeys.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
      sKeys.put("layout/activity_notification_transparent_0", R.layout.activity_notification_transparent);
      sKeys.put("layout/full_screen_activity_confirm_price_0", R.layout.full_screen_activity_confirm_price);
      sKeys.put("layout/home_fragment_0", R.layout.home_fragment);
      sKeys.put("layout/item_home_payment_extra_chareges_0", R.layout.item_home_payment_extra_chareges);
      sKeys.put("layout/layout_in_app_upadte_0", R.layout.layout_in_app_upadte);
      sKeys.put("layout/promo_layout_0", R.layout.promo_layout);
      sKeys.put("layout/view_banner_0", R.layout.view_banner);
      sKeys.put("layout/view_checking_price_0", R.layout.view_checking_price);
      sKeys.put("layout/view_expense_user_consent_0", R.layout.view_expense_user_consent);
      sKeys.put("layout/view_product_info_banner_0", R.layout.view_product_info_banner);
      sKeys.put("layout/view_quote_search_status_0", R.layout.view_quote_search_status);
      sKeys.put("layout/view_recent_trip_0", R.layout.view_recent_trip);
      sKeys.put("layout/view_track_trips_0", R.layout.view_track_trips);
    }
  }
}
