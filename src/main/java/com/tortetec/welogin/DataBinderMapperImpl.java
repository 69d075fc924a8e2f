/*
 * Maps the layout resource ids of this login module to their generated binding classes for the
 * data binding runtime. The static INTERNAL_LAYOUT_ID_LOOKUP turns a layout id into a local
 * LAYOUT_ constant. getDataBinder switches on that constant, requires the root view's tag to equal
 * the layout's "layout/<name>_0" string and then constructs the binding. getLayoutId maps those
 * tag strings back to layout ids through InnerLayoutIdLookup, and convertBrIdToString reads
 * variable names from InnerBrLookup. collectDependencies returns six further mappers that the
 * runtime consults alongside this one.
 */
package com.tortetec.welogin;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.binding.ActivitySignUpBinding;
import ui.binding.FragmentBusniessCategoryBinding;
import ui.binding.FragmentKycDetailsBinding;
import ui.binding.FragmentLoadTypeBinding;
import ui.binding.FragmentLoginBinding;
import ui.binding.FragmentLoginWithPasswordBinding;
import ui.binding.FragmentOtpVerifyBinding;
import ui.binding.FragmentPersonalInfoBinding;
import ui.binding.FragmentSignUpSuccessBinding;
import ui.binding.ItemBusinessCategoryBinding;
import ui.binding.ItemLoadTypeBinding;
import ui.binding.ItemTripCountBinding2;
import ui.binding.NavigationBindingImpl;
import ui.binding.OneAppLaunchBinding;
import ui.binding.TripChoiceBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Constants start at 1 because SparseIntArray.get answers 0 for an unknown key, and
   * getDataBinder treats 0 as a layout outside this module.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYSIGNUP = 2;

  private static final int LAYOUT_BOTTOMSHEETTRIPCOUNT = 3;

  private static final int LAYOUT_FRAGMENTBUSNIESSCATEGORY = 4;

  private static final int LAYOUT_FRAGMENTKYCDETAILS = 5;

  private static final int LAYOUT_FRAGMENTLOADTYPE = 6;

  private static final int LAYOUT_FRAGMENTLOGIN = 7;

  private static final int LAYOUT_FRAGMENTLOGINWITHPASSWORD = 8;

  private static final int LAYOUT_FRAGMENTOTPVERIFY = 9;

  private static final int LAYOUT_FRAGMENTPERSONALINFO = 10;

  private static final int LAYOUT_FRAGMENTSIGNUPSUCCESS = 11;

  private static final int LAYOUT_ITEMBUSINESSCATEGORY = 12;

  private static final int LAYOUT_ITEMLOADTYPE = 13;

  private static final int LAYOUT_ITEMTRIPCHOICE = 14;

  private static final int LAYOUT_ITEMTRIPCOUNT = 15;

  private static final int LAYOUT_ONEAPPLAUNCH = 16;

  private static final int LAYOUT_VIEWSTEPBAR = 17;

  /**
   * Filled once in the static block, with R.layout ids as keys and LAYOUT_ constants as values. 17
   * is only the initial capacity.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each layout needs this entry, a switch case and a tag in InnerLayoutIdLookup. Without this
    // entry, getDataBinder returns null for the id even when the other two exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_busniess_category, LAYOUT_FRAGMENTBUSNIESSCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kyc_details, LAYOUT_FRAGMENTKYCDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_load_type, LAYOUT_FRAGMENTLOADTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_with_password, LAYOUT_FRAGMENTLOGINWITHPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp_verify, LAYOUT_FRAGMENTOTPVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_info, LAYOUT_FRAGMENTPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_success, LAYOUT_FRAGMENTSIGNUPSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_business_category, LAYOUT_ITEMBUSINESSCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_load_type, LAYOUT_ITEMLOADTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trip_choice, LAYOUT_ITEMTRIPCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trip_count, LAYOUT_ITEMTRIPCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.one_app_launch, LAYOUT_ONEAPPLAUNCH);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list holding six mappers in a fixed order. The androidx base adapters
    // mapper comes first, followed by five com.tortetec package mappers, among them
    // wedroidlibbase's, which holds the camera and banner layouts.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tortetec.webase.DataBinderMapperImpl());
    result.add(new com.tortetec.wecommon.DataBinderMapperImpl());
    result.add(new com.tortetec.wedroidlibbase.DataBinderMapperImpl());
    result.add(new com.tortetec.welytics.DataBinderMapperImpl());
    result.add(new com.tortetec.westyle.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_otp_verify yields 9 and reaches the LAYOUT_FRAGMENTOTPVERIFY
    // case. A layout id that this module does not list yields 0 and returns null here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be local, and a null tag throws
      // RuntimeException before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN: {
          // The binding class need not share the layout's name: activity_login is bound by
          // NavigationBindingImpl.
          if ("layout/activity_login_0".equals(tag)) {
            return new NavigationBindingImpl(component, view);
          }
          // Any other non-null tag, such as "layout/fragment_login_0" passed with the
          // activity_login id, ends here with an IllegalArgumentException that includes the
          // received tag.
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUSNIESSCATEGORY: {
          if ("layout/fragment_busniess_category_0".equals(tag)) {
            return new FragmentBusniessCategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_busniess_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKYCDETAILS: {
          if ("layout/fragment_kyc_details_0".equals(tag)) {
            return new FragmentKycDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kyc_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOADTYPE: {
          if ("layout/fragment_load_type_0".equals(tag)) {
            return new FragmentLoadTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_load_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINWITHPASSWORD: {
          if ("layout/fragment_login_with_password_0".equals(tag)) {
            return new FragmentLoginWithPasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_with_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTPVERIFY: {
          if ("layout/fragment_otp_verify_0".equals(tag)) {
            return new FragmentOtpVerifyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otp_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALINFO: {
          if ("layout/fragment_personal_info_0".equals(tag)) {
            return new FragmentPersonalInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUPSUCCESS: {
          if ("layout/fragment_sign_up_success_0".equals(tag)) {
            return new FragmentSignUpSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUSINESSCATEGORY: {
          if ("layout/item_business_category_0".equals(tag)) {
            return new ItemBusinessCategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_business_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOADTYPE: {
          if ("layout/item_load_type_0".equals(tag)) {
            return new ItemLoadTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_load_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRIPCHOICE: {
          if ("layout/item_trip_choice_0".equals(tag)) {
            // item_trip_choice is bound by TripChoiceBindingImpl, a class not named after the
            // layout.
            return new TripChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trip_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRIPCOUNT: {
          if ("layout/item_trip_count_0".equals(tag)) {
            return new ItemTripCountBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trip_count is invalid. Received: " + tag);
        }
        case  LAYOUT_ONEAPPLAUNCH: {
          if ("layout/one_app_launch_0".equals(tag)) {
            return new OneAppLaunchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for one_app_launch is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids the lookup mapped to 0, and null tells the caller this module has no
    // binding for the id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null at once, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and no case follows. A local layout with a tagged
      // first view still returns null, and an untagged first view throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id without an entry, such as 63. Keys 0 and 6 are
    // written more than once and the last put wins, so 0 gives "all" and 6 gives "viewData".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0, and so does a tag absent from the map, such as
    // "layout/activity_login_1".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * The 66 only sizes the array initially. After the overwrites, the block leaves one name for
     * each key from 0 through 62.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(66);

    static {
      // Key 0 is written again five lines down, so after the block it holds "all" and this "_all"
      // value can no longer be read.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionListener");
      sKeys.put(2, "activity");
      sKeys.put(3, "address");
      sKeys.put(4, "advancePaymentResponse");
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
      // Key 6 is written again with "model" and finally with "viewData", so only "viewData" can be
      // read for it.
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

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings the switch in getDataBinder compares. A renamed tag must
     * change in both places, or getLayoutId and getDataBinder disagree about it.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(17);

    static {
      // Example: getLayoutId("layout/activity_login_0") returns R.layout.activity_login, which
      // INTERNAL_LAYOUT_ID_LOOKUP then turns into LAYOUT_ACTIVITYLOGIN.
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
      sKeys.put("layout/fragment_busniess_category_0", R.layout.fragment_busniess_category);
      sKeys.put("layout/fragment_kyc_details_0", R.layout.fragment_kyc_details);
      sKeys.put("layout/fragment_load_type_0", R.layout.fragment_load_type);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_login_with_password_0", R.layout.fragment_login_with_password);
      sKeys.put("layout/fragment_otp_verify_0", R.layout.fragment_otp_verify);
      sKeys.put("layout/fragment_personal_info_0", R.layout.fragment_personal_info);
      sKeys.put("layout/fragment_sign_up_success_0", R.layout.fragment_sign_up_success);
      sKeys.put("layout/item_business_category_0", R.layout.item_business_category);
      sKeys.put("layout/item_load_type_0", R.layout.item_load_type);
      sKeys.put("layout/item_trip_choice_0", R.layout.item_trip_choice);
      sKeys.put("layout/item_trip_count_0", R.layout.item_trip_count);
      sKeys.put("layout/one_app_launch_0", R.layout.one_app_launch);
    }
  }
}
