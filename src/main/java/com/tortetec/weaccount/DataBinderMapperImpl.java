/*
 * Maps Android layout resource ids to binding objects for this module's layouts, and tag strings
 * back to resource ids. getDataBinder turns a resource id into a small local number through a
 * static sparse table, checks the root view's tag against the one exact tag string for that
 * layout, and then builds the matching binding. Ids missing from the table give null instead of an
 * error. Two nested holder classes keep static tables, filled once in static initializers: one
 * from variable ids to names, one from tag strings to resource ids. collectDependencies returns
 * mapper instances from other packages alongside this one.
 */
package com.tortetec.weaccount;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import databinding.ActivityAccountSettingBinding;
import databinding.ActivityHelpSupportBinding;
import databinding.ActivityMyAccountBinding;
import databinding.ActivityProfileBinding;
import databinding.ActivityRaiseIssueBinding;
import databinding.FragmentAccountBinding;
import databinding.FragmentGstEditBinding;
import databinding.FragmentHelpSupportBinding;
import databinding.FragmentHelpSupportListBinding;
import databinding.FragmentHelpSupportV2Binding;
import databinding.FragmentPersonalEditBinding;
import databinding.FragmentSettingBinding;
import databinding.KycDetailFragmentBinding;

/**
 * Each public method answers from static tables filled when the class loads, so no instance state
 * is kept and any instance behaves the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 28, and none is 0. That matters because SparseIntArray.get
   * returns 0 for a missing key, so 0 can safely mean "layout not mapped" in getDataBinder.
   * Renumbering one of these to 0 would make its layout look unmapped.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSETTING = 1;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 2;

  private static final int LAYOUT_ACTIVITYHELPSUPPORT = 3;

  private static final int LAYOUT_ACTIVITYKYCDETAILS = 4;

  private static final int LAYOUT_ACTIVITYMYACCOUNT = 5;

  private static final int LAYOUT_ACTIVITYMYPROFILE = 6;

  private static final int LAYOUT_ACTIVITYPOLICIES = 7;

  private static final int LAYOUT_ACTIVITYPROFILE = 8;

  private static final int LAYOUT_ACTIVITYRAISEISSUE = 9;

  private static final int LAYOUT_FAQLISTVIEW = 10;

  private static final int LAYOUT_FAQVIEWITEM = 11;

  private static final int LAYOUT_FRAGMENTACCOUNT = 12;

  private static final int LAYOUT_FRAGMENTBUSINESSEDIT = 13;

  private static final int LAYOUT_FRAGMENTGSTEDIT = 14;

  private static final int LAYOUT_FRAGMENTHELPSUPPORT = 15;

  private static final int LAYOUT_FRAGMENTHELPSUPPORTLIST = 16;

  private static final int LAYOUT_FRAGMENTHELPSUPPORTV2 = 17;

  private static final int LAYOUT_FRAGMENTPERSONALEDIT = 18;

  private static final int LAYOUT_FRAGMENTSETTING = 19;

  private static final int LAYOUT_INCOMETAXFRAGMENT = 20;

  private static final int LAYOUT_ITEMGSTDETAIL = 21;

  private static final int LAYOUT_ITEMUSERINFO = 22;

  private static final int LAYOUT_KYCDETAILFRAGMENT = 23;

  private static final int LAYOUT_LAYOUTMENUITEMVIEW = 24;

  private static final int LAYOUT_ROWACTIVEISSUES = 25;

  private static final int LAYOUT_ROWISSUETYPE = 26;

  private static final int LAYOUT_ROWPOLICIESITEM = 27;

  private static final int LAYOUT_ROWRAISEISSUES = 28;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The constructor
   * argument is only an initial capacity. The actual size is set by the put calls in the static
   * block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Each put pairs a resource id with a local number that has its own case in getDataBinder's
    // switch. A layout added here without a matching case would pass the tag check and then fall
    // out of the switch to return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_setting, LAYOUT_ACTIVITYACCOUNTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_support, LAYOUT_ACTIVITYHELPSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kyc_details, LAYOUT_ACTIVITYKYCDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_account, LAYOUT_ACTIVITYMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_policies, LAYOUT_ACTIVITYPOLICIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_raise_issue, LAYOUT_ACTIVITYRAISEISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faq_list_view, LAYOUT_FAQLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faq_view_item, LAYOUT_FAQVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_edit, LAYOUT_FRAGMENTBUSINESSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gst_edit, LAYOUT_FRAGMENTGSTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help_support, LAYOUT_FRAGMENTHELPSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help_support_list, LAYOUT_FRAGMENTHELPSUPPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help_support_v2, LAYOUT_FRAGMENTHELPSUPPORTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_edit, LAYOUT_FRAGMENTPERSONALEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.income_tax_fragment, LAYOUT_INCOMETAXFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gst_detail, LAYOUT_ITEMGSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_info, LAYOUT_ITEMUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kyc_detail_fragment, LAYOUT_KYCDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_menu_item_view, LAYOUT_LAYOUTMENUITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_active_issues, LAYOUT_ROWACTIVEISSUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_raise_issues, LAYOUT_ROWRAISEISSUES);
  }

  /**
   * Builds a new list on each call, with one fresh mapper instance per dependency package, in the
   * order added. The capacity of 7 matches the seven add calls, so the backing array never grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tortetec.webase.DataBinderMapperImpl());
    result.add(new com.tortetec.wecommon.DataBinderMapperImpl());
    result.add(new com.tortetec.wedroidlibbase.DataBinderMapperImpl());
    result.add(new com.tortetec.welytics.DataBinderMapperImpl());
    result.add(new com.tortetec.westyle.DataBinderMapperImpl());
    result.add(new com.tortetec.wewallet.DataBinderMapperImpl());
    return result;
  }

  /**
   * Translates layoutId to a local number, validates the view's tag, and constructs the binding
   * for that layout. Example: R.layout.fragment_setting looks up to 19, so the tag must equal
   * "layout/fragment_setting_0" or an IllegalArgumentException is thrown. A layoutId that is not
   * in the table returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent. Because every stored local number is at
    // least 1, 0 reliably marks an id this mapper does not handle.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids known to this mapper go on to the tag check. Unknown ids skip straight to the final
    // return null.
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, so every mapped layout shares the same null
      // check.
      final Object tag = view.getTag();
      // For a mapped layout, a missing tag is reported as a RuntimeException. This comes before,
      // and differs from, the IllegalArgumentException thrown when a tag is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number the lookup can return has a case here. Each case either returns a new
      // binding or throws, so no mapped layout reaches the null return at the bottom.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTSETTING: {
          // equals is called on the string literal rather than on the tag, so a non-String tag
          // just fails the comparison. It does not throw a ClassCastException.
          if("layout/activity_account_setting_0".equals(tag)) {
            return new ActivityAccountSettingBinding(component, view);
          }
          // The message includes the received tag, which shows which layout's root was actually
          // passed in when an inflated view is paired with the wrong id.
          throw new IllegalArgumentException("The tag for activity_account_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPSUPPORT: {
          if("layout/activity_help_support_0".equals(tag)) {
            return new ActivityHelpSupportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_support is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKYCDETAILS: {
          if("layout/activity_kyc_details_0".equals(tag)) {
            // This and some other cases use fully qualified class names instead of imports. The
            // constructor call works the same either way.
            return new databinding.ActivityKycDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kyc_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYACCOUNT: {
          if("layout/activity_my_account_0".equals(tag)) {
            return new ActivityMyAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOLICIES: {
          if("layout/activity_policies_0".equals(tag)) {
            return new databinding.ActivityPoliciesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_policies is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRAISEISSUE: {
          if("layout/activity_raise_issue_0".equals(tag)) {
            return new ActivityRaiseIssueBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_raise_issue is invalid. Received: " + tag);
        }
        case  LAYOUT_FAQLISTVIEW: {
          if("layout/faq_list_view_0".equals(tag)) {
            // The binding classes here come from a different package than the imported ones. Each
            // case still returns it as a plain ViewDataBinding.
            return new app.databinding5.FaqListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for faq_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FAQVIEWITEM: {
          if("layout/faq_view_item_0".equals(tag)) {
            return new app.databinding5.FaqItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for faq_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNT: {
          if("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUSINESSEDIT: {
          if("layout/fragment_business_edit_0".equals(tag)) {
            return new app.databinding5.BusinessDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_business_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGSTEDIT: {
          if("layout/fragment_gst_edit_0".equals(tag)) {
            return new FragmentGstEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gst_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELPSUPPORT: {
          if("layout/fragment_help_support_0".equals(tag)) {
            return new FragmentHelpSupportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help_support is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELPSUPPORTLIST: {
          if("layout/fragment_help_support_list_0".equals(tag)) {
            return new FragmentHelpSupportListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help_support_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELPSUPPORTV2: {
          if("layout/fragment_help_support_v2_0".equals(tag)) {
            return new FragmentHelpSupportV2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help_support_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALEDIT: {
          if("layout/fragment_personal_edit_0".equals(tag)) {
            return new FragmentPersonalEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_INCOMETAXFRAGMENT: {
          if("layout/income_tax_fragment_0".equals(tag)) {
            return new databinding.IncomeTaxFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for income_tax_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGSTDETAIL: {
          if("layout/item_gst_detail_0".equals(tag)) {
            return new app.databinding5.ItemGstDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gst_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERINFO: {
          if("layout/item_user_info_0".equals(tag)) {
            return new app.databinding5.UserInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_KYCDETAILFRAGMENT: {
          if("layout/kyc_detail_fragment_0".equals(tag)) {
            return new KycDetailFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for kyc_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMENUITEMVIEW: {
          if("layout/layout_menu_item_view_0".equals(tag)) {
            return new app.databinding5.MenuItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_menu_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWACTIVEISSUES: {
          if("layout/row_active_issues_0".equals(tag)) {
            return new app.databinding5.ActiveIssueRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_active_issues is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWRAISEISSUES: {
          if("layout/row_raise_issues_0".equals(tag)) {
            // This is the last case. The local number for row_raise_issues is 28, the highest
            // value stored in the lookup.
            return new app.databinding5.DemandItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_raise_issues is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Overload for a layout with several root views. Only the tag of the first view is checked, and
   * no case builds a binding. A mapped id with a tagged first view returns null, and a mapped id
   * with an untagged first view throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guarding against null or empty input here keeps views[0] below from throwing
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload. A result of 0 means the id is unmapped, and the tag
    // is never read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is examined. Tags on the other views in the array are not
      // checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // This return is reached both for unmapped ids and for mapped ids whose first view carries a
    // tag.
    return null;
  }

  /**
   * Resolves a variable id to its name through InnerBrLookup. The nested class, and so its table,
   * is loaded on the first call that touches it.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put, so unknown ids produce null
    // rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Converts a root-view tag string into its layout resource id, using 0 for anything it does not
   * recognize.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check runs first, so a null tag returns 0 without ever touching the map.
    if (tag == null) {
      return 0;
    }
    // Lookup is by exact string equality. A tag whose case or suffix differs from a stored key
    // finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A boxed null from a missing key is turned into 0 here, so callers never see null and
    // unboxing never throws.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the variable-id-to-name table in its own nested class, so it is built only when
   * convertBrIdToString first uses it.
   */
  private static class InnerBrLookup {
    /**
     * The constructor argument is an initial capacity, not a limit. SparseArray grows if more keys
     * are put.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(66);

    static {
      // Key 0 is put twice, first with "_all" and again further down with "all". SparseArray.put
      // replaces the existing value, so convertBrIdToString(0) returns "all".
      sKeys.put(0, "_all");
      sKeys.put(1, "actionListener");
      sKeys.put(2, "activity");
      sKeys.put(3, "address");
      sKeys.put(4, "advancePaymentResponse");
      sKeys.put(0, "all");
      sKeys.put(5, "bankAccount");
      // Keys are not put in numeric order, for example 61 comes before 7. SparseArray keeps its
      // keys sorted internally, so the order of put calls only matters when a key repeats.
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
      // Key 6 is put three times, with "item", then "model", then "viewData". Only the last put
      // survives, so convertBrIdToString(6) returns "viewData".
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
      // Key 10 shows up here, between 37 and 39, rather than in numeric position. The put order
      // affects nothing unless a key is put again.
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
      // Key 19 is put only once, here. The table's order is by name, not by key, so nearby lines
      // do not suggest its value.
      sKeys.put(19, "viewModel");
      sKeys.put(60, "vpaDetails");
    }
  }

  /**
   * Holds the tag-to-resource-id table used by getLayoutId. It is built on first use of that
   * method, separately from the other lookups.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 28 passed here is only an initial capacity for the HashMap. The number of entries is set
     * by the put calls below.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(28);

    static {
      // Each key is the exact tag string that getDataBinder accepts for the same layout. A tag
      // changed in one place but not the other would make getLayoutId and getDataBinder disagree.
      sKeys.put("layout/activity_account_setting_0", R.layout.activity_account_setting);
      sKeys.put("layout/activity_help_support_0", R.layout.activity_help_support);
      sKeys.put("layout/activity_kyc_details_0", R.layout.activity_kyc_details);
      sKeys.put("layout/activity_my_account_0", R.layout.activity_my_account);
      sKeys.put("layout/activity_policies_0", R.layout.activity_policies);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_raise_issue_0", R.layout.activity_raise_issue);
      sKeys.put("layout/faq_list_view_0", R.layout.faq_list_view);
      sKeys.put("layout/faq_view_item_0", R.layout.faq_view_item);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_business_edit_0", R.layout.fragment_business_edit);
      sKeys.put("layout/fragment_gst_edit_0", R.layout.fragment_gst_edit);
      sKeys.put("layout/fragment_help_support_0", R.layout.fragment_help_support);
      sKeys.put("layout/fragment_help_support_list_0", R.layout.fragment_help_support_list);
      sKeys.put("layout/fragment_help_support_v2_0", R.layout.fragment_help_support_v2);
      sKeys.put("layout/fragment_personal_edit_0", R.layout.fragment_personal_edit);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/income_tax_fragment_0", R.layout.income_tax_fragment);
      sKeys.put("layout/item_gst_detail_0", R.layout.item_gst_detail);
      sKeys.put("layout/item_user_info_0", R.layout.item_user_info);
      sKeys.put("layout/kyc_detail_fragment_0", R.layout.kyc_detail_fragment);
      sKeys.put("layout/layout_menu_item_view_0", R.layout.layout_menu_item_view);
      sKeys.put("layout/row_active_issues_0", R.layout.row_active_issues);
      // The last entry mirrors the final pair in INTERNAL_LAYOUT_ID_LOOKUP. Both tables hold the
      // same 24 layouts, so every tag resolved here also has a binding case.
      sKeys.put("layout/row_raise_issues_0", R.layout.row_raise_issues);
    }
  }
}
