/*
 * Resolves Android data-binding requests for this module's layouts: a static SparseIntArray turns
 * each R.layout id into a small local constant, and getDataBinder switches on that constant,
 * checks the root view's tag and builds the matching binding class. Two nested tables serve the
 * reverse direction, one mapping root-view tags back to layout ids for getLayoutId and one mapping
 * binding-variable ids to names for convertBrIdToString. Layout ids not in the table yield null or
 * 0, and collectDependencies returns three further mappers for layouts and variables defined
 * elsewhere. Every table is filled once in a static initializer and only read afterwards.
 */
package com.tortetec.webase;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.binding.views.ActivityNotificationPermissionBinding;
import databinding.ContactListAdapterBinding;
import databinding.FragmentReferAndEarnBinding;
import databinding.FragmentReferralBinding;
import app.databinding.FragmentWebBinding;
import databinding.MarkerIconBinding;
import app.rating.PlayStoreRatingBinding;
import databinding.ReferralSearchContactFragmentBinding;
import databinding.RowReferralWorkBinding;
import databinding.StickyButtonReferralBinding;
import app.binding.views.TermsConditionsLayoutBinding;
import app.binding.views.TopUserInteractiveBannerLayoutBinding;
import app.binding.views.TruckMarkerIconBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants start at 1 so that 0, which SparseIntArray.get returns for a missing key, can
   * mean that a layout id is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYNOTIFICATIONPERMISSION = 1;

  private static final int LAYOUT_ACTIVITYWHEELSEYEWEBVIEW = 2;

  private static final int LAYOUT_BOTTOMSHEETDIALOG = 3;

  private static final int LAYOUT_CONTACTLISTADAPTER = 4;

  private static final int LAYOUT_FRAGMENTREFERANDEARN = 5;

  private static final int LAYOUT_FRAGMENTREFERRAL = 6;

  private static final int LAYOUT_FRAGMENTWEB = 7;

  private static final int LAYOUT_ITEMMANAGEREFERRAL = 8;

  private static final int LAYOUT_MARKERICON = 9;

  private static final int LAYOUT_PLAYSTORERATINGALERTDIALOG = 10;

  private static final int LAYOUT_REFERRALSEARCHCONTACTFRAGMENT = 11;

  private static final int LAYOUT_ROWREFERRALWORK = 12;

  private static final int LAYOUT_STICKYBUTTONREFERRAL = 13;

  private static final int LAYOUT_TERMSCONDITIONSLAYOUT = 14;

  private static final int LAYOUT_TOPUSERINTERACTIVEBANNERLAYOUT = 15;

  private static final int LAYOUT_TRUCKMARKERICON = 16;

  private static final int LAYOUT_WEBASEMAPINFOWINDOW = 17;

  private static final int LAYOUT_WEBASEMAPLOCATIONINFOWINDOW = 18;

  private static final int LAYOUT_WEDIALOGVIEW = 19;

  /**
   * Holds fourteen entries; a layout id absent here reads back as 0 and makes both getDataBinder
   * overloads return null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each entry pairs a resource id with the constant that a switch case in getDataBinder tests.
    // Adding a layout needs an entry here, a case there and a tag in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_permission, LAYOUT_ACTIVITYNOTIFICATIONPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tortetec_web_view, LAYOUT_ACTIVITYWHEELSEYEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_list_adapter, LAYOUT_CONTACTLISTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refer_and_earn, LAYOUT_FRAGMENTREFERANDEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_referral, LAYOUT_FRAGMENTREFERRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marker_icon, LAYOUT_MARKERICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.playstore_rating_alert_dialog, LAYOUT_PLAYSTORERATINGALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.referral_search_contact_fragment, LAYOUT_REFERRALSEARCHCONTACTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_referral_work, LAYOUT_ROWREFERRALWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sticky_button_referral, LAYOUT_STICKYBUTTONREFERRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.terms_conditions_layout, LAYOUT_TERMSCONDITIONSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_user_interactive_banner_layout, LAYOUT_TOPUSERINTERACTIVEBANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.truck_marker_icon, LAYOUT_TRUCKMARKERICON);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below. Returning them lets the
    // data-binding library ask the base-adapter mapper and the two library mappers about layouts
    // and variable ids that this module does not define.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tortetec.wedroidlibbase.DataBinderMapperImpl());
    result.add(new com.tortetec.westyle.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the binding for a single root view, or null when layoutId is not one of the fourteen
   * mapped layouts. Example: for R.layout.fragment_web the lookup yields 7, the root tag must
   * equal layout/fragment_web_0, and a FragmentWebBinding is built over that view and component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0, which fails the test below and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a mapped layout whose root view carries no tag
      // fails with a RuntimeException instead of the per-layout mismatch message.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYNOTIFICATIONPERMISSION: {
          // Only an exact match with the tag string is accepted. Any other tag, even on a view of
          // the right layout, raises IllegalArgumentException naming the tag received.
          if("layout/activity_notification_permission_0".equals(tag)) {
            return new ActivityNotificationPermissionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWHEELSEYEWEBVIEW: {
          if("layout/activity_tortetec_web_view_0".equals(tag)) {
            // This case builds a class whose name differs from the layout name, and it is the only
            // one here referenced by its full package name. The tag it expects still follows the
            // layout name.
            return new app.binding.views.ActivityWebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tortetec_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTLISTADAPTER: {
          if("layout/contact_list_adapter_0".equals(tag)) {
            return new ContactListAdapterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_list_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFERANDEARN: {
          if("layout/fragment_refer_and_earn_0".equals(tag)) {
            return new FragmentReferAndEarnBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refer_and_earn is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFERRAL: {
          if("layout/fragment_referral_0".equals(tag)) {
            return new FragmentReferralBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_referral is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEB: {
          if("layout/fragment_web_0".equals(tag)) {
            return new FragmentWebBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKERICON: {
          if("layout/marker_icon_0".equals(tag)) {
            return new MarkerIconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for marker_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYSTORERATINGALERTDIALOG: {
          if("layout/playstore_rating_alert_dialog_0".equals(tag)) {
            return new PlayStoreRatingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for playstore_rating_alert_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_REFERRALSEARCHCONTACTFRAGMENT: {
          if("layout/referral_search_contact_fragment_0".equals(tag)) {
            return new ReferralSearchContactFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for referral_search_contact_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWREFERRALWORK: {
          if("layout/row_referral_work_0".equals(tag)) {
            return new RowReferralWorkBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_referral_work is invalid. Received: " + tag);
        }
        case  LAYOUT_STICKYBUTTONREFERRAL: {
          if("layout/sticky_button_referral_0".equals(tag)) {
            return new StickyButtonReferralBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sticky_button_referral is invalid. Received: " + tag);
        }
        case  LAYOUT_TERMSCONDITIONSLAYOUT: {
          if("layout/terms_conditions_layout_0".equals(tag)) {
            return new TermsConditionsLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for terms_conditions_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPUSERINTERACTIVEBANNERLAYOUT: {
          if("layout/top_user_interactive_banner_layout_0".equals(tag)) {
            return new TopUserInteractiveBannerLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for top_user_interactive_banner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TRUCKMARKERICON: {
          if("layout/truck_marker_icon_0".equals(tag)) {
            return new TruckMarkerIconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for truck_marker_icon is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because each of the fourteen mapped constants has a
    // case that either returns or throws.
    return null;
  }

  /**
   * Overload for a layout whose root is given as several views. Null or empty input returns null
   * at once. For a mapped layout the first view must carry a tag or a RuntimeException is thrown.
   * Every other path returns null, because no layout here is built through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup. An id with no entry makes
   * SparseArray.get return null, which is passed straight back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Inverse of the tag check in getDataBinder: turns a root-view tag back into its R.layout id. A
   * null tag or one not in InnerLayoutIdLookup gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return keeps a null tag away from the map lookup and gives the same 0 as an
    // unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because unboxing a missing Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Name table for binding-variable ids. As a nested class it is initialized on first use, which
   * here means the first call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * 66 is only the starting capacity. The 66 puts below cover ids 0 through 62 with no gap, and
     * three of them repeat an id, so 63 entries remain.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(66);

    static {
      // SparseArray.put replaces the value of a repeated key, so the last write wins. Id 0
      // resolves to all rather than _all, and id 6, written three times, resolves to viewData.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionListener");
      sKeys.put(2, "activity");
      sKeys.put(3, "address");
      sKeys.put(4, "advancePaymentResponse");
      sKeys.put(0, "all");
      sKeys.put(5, "bankAccount");
      // Entries are not in id order; 61 and 62 appear among lower ids. SparseArray keeps its keys
      // sorted whatever order they are put in, so this order has no effect on lookups.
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
      sKeys.put(6, "viewData");
      sKeys.put(19, "viewModel");
      sKeys.put(60, "vpaDetails");
    }
  }

  /**
   * Tag-to-layout table used by getLayoutId. Its fourteen keys are the same strings that
   * getDataBinder compares tags against, so both places must change together when a layout is
   * added or renamed.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/activity_notification_permission_0", R.layout.activity_notification_permission);
      sKeys.put("layout/activity_tortetec_web_view_0", R.layout.activity_tortetec_web_view);
      sKeys.put("layout/contact_list_adapter_0", R.layout.contact_list_adapter);
      sKeys.put("layout/fragment_refer_and_earn_0", R.layout.fragment_refer_and_earn);
      sKeys.put("layout/fragment_referral_0", R.layout.fragment_referral);
      sKeys.put("layout/fragment_web_0", R.layout.fragment_web);
      sKeys.put("layout/marker_icon_0", R.layout.marker_icon);
      sKeys.put("layout/playstore_rating_alert_dialog_0", R.layout.playstore_rating_alert_dialog);
      sKeys.put("layout/referral_search_contact_fragment_0", R.layout.referral_search_contact_fragment);
      sKeys.put("layout/row_referral_work_0", R.layout.row_referral_work);
      sKeys.put("layout/sticky_button_referral_0", R.layout.sticky_button_referral);
      sKeys.put("layout/terms_conditions_layout_0", R.layout.terms_conditions_layout);
      sKeys.put("layout/top_user_interactive_banner_layout_0", R.layout.top_user_interactive_banner_layout);
      sKeys.put("layout/truck_marker_icon_0", R.layout.truck_marker_icon);
    }
  }
}
