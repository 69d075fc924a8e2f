/*
 * Maps Android layout resource ids to the binding classes of one module, so a view inflated from
 * one of these layouts can be wrapped in its typed binding. A layout id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local constant. getDataBinder then switches on that
 * constant, checks the root view's tag against the expected string and constructs the binding.
 * getLayoutId runs the other way, from a tag string to a layout id, and convertBrIdToString turns
 * a numeric variable id into its name through a table. collectDependencies lists the mappers of
 * other modules so that ids this class does not handle can be answered elsewhere; all tables are
 * static, filled once in static initializers and only read afterwards.
 */
package com.tortetec.wecommon;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.binding.ActivityCommonCollectDataFlowBinding;
import app.binding.ActivityDamageClaimItemSelectNoEwayBillBinding;
import app.binding.InvoiceBindingImpl;
import app.binding.ActivitySelectBankAccountBinding;
import app.binding.ActivityUploadDamageImageBinding;
import app.binding.AppDownForMaintenanceBinding;
import app.binding.AppUpdateActivityBinding;
import app.binding.BankItemListLayoutBinding;
import app.binding.CallUsBindingImpl;
import app.binding.BottomSheetEnteredDamageQtyBindingImpl;
import app.binding.BottomSheetRatingBinding;
import app.binding.BottomSheetReferralBinding;
import app.binding.ChooseRefundModeLayoutBinding;
import app.binding.DamageImageChooserLayoutBinding;
import app.binding.DamageItemsLayoutBindingImpl;
import app.binding.DamageItemsUploadLayoutBinding;
import app.binding.DashboardToolbarLayoutBinding;
import app.binding.FragmentManageReferralBinding;
import app.binding.InternetErrorLayoutBinding;
import app.binding.ItemCommonCollectDataFlowLayoutBinding;
import app.binding.ItemDamageClaimDetailsNoEwayBillBinding;
import app.binding.ZaldaTorSummaryBindingImpl;
import app.binding.ItemRecentTripsBindingImpl;
import app.binding.ItemReferralContactBinding;
import app.binding.OneBuildActivityBinding;
import app.binding.ReferralActivityLayoutBinding;
import app.binding.BillingItemBindingImpl;
import app.binding.RowRattingItemBinding;
import app.binding.ViewBillingAccountsBinding;
import app.binding.ViewExtraChargesPolicyBinding;

/**
 * Extends the data binding library's DataBinderMapper. Every override answers from static tables
 * and keeps no instance state, so any number of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as not handled here. Each value must be unique and must match both a
   * put in the static block and a case in the switch.
   */
  private static final int LAYOUT_ACTIVITYCOMMONCOLLECTDATAFLOW = 1;

  private static final int LAYOUT_ACTIVITYDAMAGECLAIMITEMSELECTNOEWAYBILL = 2;

  private static final int LAYOUT_ACTIVITYDAMAGEITEMSELECT = 3;

  private static final int LAYOUT_ACTIVITYPDFVIEW = 4;

  private static final int LAYOUT_ACTIVITYSELECTBANKACCOUNT = 5;

  private static final int LAYOUT_ACTIVITYUPLOADDAMAGEIMAGE = 6;

  private static final int LAYOUT_AMOUNTREFUNDOPTIONITEMLAYOUT = 7;

  private static final int LAYOUT_APPDOWNFORMAINTENANCE = 8;

  private static final int LAYOUT_APPUPDATEACTIVITY = 9;

  private static final int LAYOUT_BANKITEMLISTLAYOUT = 10;

  private static final int LAYOUT_BOTTOMSHEETCALLUS = 11;

  private static final int LAYOUT_BOTTOMSHEETENTEREDDAMAGEQTY = 12;

  private static final int LAYOUT_BOTTOMSHEETRATING = 13;

  private static final int LAYOUT_BOTTOMSHEETREFERRAL = 14;

  private static final int LAYOUT_CHOOSEREFUNDMODELAYOUT = 15;

  private static final int LAYOUT_DAMAGEIMAGECHOOSERLAYOUT = 16;

  private static final int LAYOUT_DAMAGEITEMSLAYOUT = 17;

  private static final int LAYOUT_DAMAGEITEMSUPLOADLAYOUT = 18;

  private static final int LAYOUT_DASHBOARDTOOLBARLAYOUT = 19;

  private static final int LAYOUT_FRAGMENTMANAGEREFERRAL = 20;

  private static final int LAYOUT_INTERNETERRORLAYOUT = 21;

  private static final int LAYOUT_ITEMCOMMONCOLLECTDATAFLOWLAYOUT = 22;

  private static final int LAYOUT_ITEMDAMAGECLAIMDETAILSNOEWAYBILL = 23;

  private static final int LAYOUT_ITEMHOMERECENTTRIP = 24;

  private static final int LAYOUT_ITEMRECENTTRIPS = 25;

  private static final int LAYOUT_ITEMREFERRALCONTACT = 26;

  private static final int LAYOUT_ONEBUILDACTIVITY = 27;

  private static final int LAYOUT_REFERRALACTIVITYLAYOUT = 28;

  private static final int LAYOUT_ROWBILLINGINVOICE = 29;

  private static final int LAYOUT_ROWBILLINGITEM = 30;

  private static final int LAYOUT_ROWRATTINGITEM = 31;

  private static final int LAYOUT_SINGLECLICKLOGINBOTTOMSHEETFRAGMENT = 32;

  private static final int LAYOUT_TERMSACTIVITY = 33;

  private static final int LAYOUT_VIEWBILLINGACCOUNTS = 34;

  private static final int LAYOUT_VIEWEXTRACHARGESPOLICY = 35;

  /**
   * Translates R.layout ids, which are large resource values, into the dense 1-based constants
   * above so the switch can use small case labels. The initial capacity only sizes the backing
   * arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Each put pairs one resource id with its constant. A layout with no put here is never reached
    // by getDataBinder, even if the switch has a case for it, because the lookup yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_collect_data_flow, LAYOUT_ACTIVITYCOMMONCOLLECTDATAFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_damage_claim_item_select_no_eway_bill, LAYOUT_ACTIVITYDAMAGECLAIMITEMSELECTNOEWAYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_damage_item_select, LAYOUT_ACTIVITYDAMAGEITEMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_view, LAYOUT_ACTIVITYPDFVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_bank_account, LAYOUT_ACTIVITYSELECTBANKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_damage_image, LAYOUT_ACTIVITYUPLOADDAMAGEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_down_for_maintenance, LAYOUT_APPDOWNFORMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_update_activity, LAYOUT_APPUPDATEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bank_item_list_layout, LAYOUT_BANKITEMLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_call_us, LAYOUT_BOTTOMSHEETCALLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_entered_damage_qty, LAYOUT_BOTTOMSHEETENTEREDDAMAGEQTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_rating, LAYOUT_BOTTOMSHEETRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_referral, LAYOUT_BOTTOMSHEETREFERRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_refund_mode_layout, LAYOUT_CHOOSEREFUNDMODELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.damage_image_chooser_layout, LAYOUT_DAMAGEIMAGECHOOSERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.damage_items_layout, LAYOUT_DAMAGEITEMSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.damage_items_upload_layout, LAYOUT_DAMAGEITEMSUPLOADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_toolbar_layout, LAYOUT_DASHBOARDTOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_referral, LAYOUT_FRAGMENTMANAGEREFERRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internet_error_layout, LAYOUT_INTERNETERRORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_collect_data_flow_layout, LAYOUT_ITEMCOMMONCOLLECTDATAFLOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_damage_claim_details_no_eway_bill, LAYOUT_ITEMDAMAGECLAIMDETAILSNOEWAYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_recent_trip, LAYOUT_ITEMHOMERECENTTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_trips, LAYOUT_ITEMRECENTTRIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_referral_contact, LAYOUT_ITEMREFERRALCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.one_build_activity, LAYOUT_ONEBUILDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.referral_activity_layout, LAYOUT_REFERRALACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_billing_invoice, LAYOUT_ROWBILLINGINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_billing_item, LAYOUT_ROWBILLINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ratting_item, LAYOUT_ROWRATTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_click_login_bottom_sheet_fragment, LAYOUT_SINGLECLICKLOGINBOTTOMSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.terms_activity, LAYOUT_TERMSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_billing_accounts, LAYOUT_VIEWBILLINGACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_extra_charges_policy, LAYOUT_VIEWEXTRACHARGESPOLICY);
  }

  /**
   * Returns the base adapters mapper from the data binding library plus the mappers of four other
   * modules, in a new list with new instances on each call. The initial capacity of 5 matches the
   * five adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tortetec.webase.DataBinderMapperImpl());
    result.add(new com.tortetec.wedroidlibbase.DataBinderMapperImpl());
    result.add(new com.tortetec.welytics.DataBinderMapperImpl());
    result.add(new com.tortetec.westyle.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. Returns null when layoutId
   * is not in INTERNAL_LAYOUT_ID_LOOKUP. Throws when the layout is known but the view's tag is
   * missing or differs from the expected string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key gives 0, so an id from another module skips the whole block and reaches the
    // final return null. For example, R.layout.bottom_sheet_rating yields 13 and selects the
    // LAYOUT_BOTTOMSHEETRATING case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be handled here, so views from other modules
      // are never required to carry a tag.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked against the expected string, so
      // this is a hard failure rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with equals on the expected string, which also rejects a
      // non-String tag, and constructs the matching binding from the same component and view. Any
      // other tag throws IllegalArgumentException quoting the received value. Every case returns
      // or throws, so control never falls into the next case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMMONCOLLECTDATAFLOW: {
          // The tag string is the layout path with an _0 suffix. It is the same key
          // InnerLayoutIdLookup maps back to R.layout.activity_common_collect_data_flow, so the
          // two tables must be changed together.
          if ("layout/activity_common_collect_data_flow_0".equals(tag)) {
            return new ActivityCommonCollectDataFlowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_collect_data_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAMAGECLAIMITEMSELECTNOEWAYBILL: {
          if ("layout/activity_damage_claim_item_select_no_eway_bill_0".equals(tag)) {
            return new ActivityDamageClaimItemSelectNoEwayBillBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_damage_claim_item_select_no_eway_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAMAGEITEMSELECT: {
          if ("layout/activity_damage_item_select_0".equals(tag)) {
            // Several cases construct a class whose name does not follow the layout name, as here
            // and for activity_pdf_view, bottom_sheet_call_us and item_home_recent_trip. The
            // pairing is fixed only by this switch, so renaming either side means editing the
            // case.
            return new app.binding.ActivityDamageItemSelectBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_damage_item_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFVIEW: {
          if ("layout/activity_pdf_view_0".equals(tag)) {
            return new InvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTBANKACCOUNT: {
          if ("layout/activity_select_bank_account_0".equals(tag)) {
            return new ActivitySelectBankAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_bank_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADDAMAGEIMAGE: {
          if ("layout/activity_upload_damage_image_0".equals(tag)) {
            return new ActivityUploadDamageImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_damage_image is invalid. Received: " + tag);
        }
        case  LAYOUT_APPDOWNFORMAINTENANCE: {
          if ("layout/app_down_for_maintenance_0".equals(tag)) {
            return new AppDownForMaintenanceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_down_for_maintenance is invalid. Received: " + tag);
        }
        case  LAYOUT_APPUPDATEACTIVITY: {
          if ("layout/app_update_activity_0".equals(tag)) {
            return new AppUpdateActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_update_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BANKITEMLISTLAYOUT: {
          if ("layout/bank_item_list_layout_0".equals(tag)) {
            return new BankItemListLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bank_item_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCALLUS: {
          if ("layout/bottom_sheet_call_us_0".equals(tag)) {
            return new CallUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_call_us is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETENTEREDDAMAGEQTY: {
          if ("layout/bottom_sheet_entered_damage_qty_0".equals(tag)) {
            return new BottomSheetEnteredDamageQtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_entered_damage_qty is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETRATING: {
          if ("layout/bottom_sheet_rating_0".equals(tag)) {
            return new BottomSheetRatingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETREFERRAL: {
          if ("layout/bottom_sheet_referral_0".equals(tag)) {
            return new BottomSheetReferralBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_referral is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSEREFUNDMODELAYOUT: {
          if ("layout/choose_refund_mode_layout_0".equals(tag)) {
            return new ChooseRefundModeLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_refund_mode_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DAMAGEIMAGECHOOSERLAYOUT: {
          if ("layout/damage_image_chooser_layout_0".equals(tag)) {
            return new DamageImageChooserLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for damage_image_chooser_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DAMAGEITEMSLAYOUT: {
          if ("layout/damage_items_layout_0".equals(tag)) {
            return new DamageItemsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for damage_items_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DAMAGEITEMSUPLOADLAYOUT: {
          if ("layout/damage_items_upload_layout_0".equals(tag)) {
            return new DamageItemsUploadLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for damage_items_upload_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDTOOLBARLAYOUT: {
          if ("layout/dashboard_toolbar_layout_0".equals(tag)) {
            return new DashboardToolbarLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_toolbar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGEREFERRAL: {
          if ("layout/fragment_manage_referral_0".equals(tag)) {
            return new FragmentManageReferralBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_referral is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERNETERRORLAYOUT: {
          if ("layout/internet_error_layout_0".equals(tag)) {
            return new InternetErrorLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for internet_error_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONCOLLECTDATAFLOWLAYOUT: {
          if ("layout/item_common_collect_data_flow_layout_0".equals(tag)) {
            return new ItemCommonCollectDataFlowLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_collect_data_flow_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAMAGECLAIMDETAILSNOEWAYBILL: {
          if ("layout/item_damage_claim_details_no_eway_bill_0".equals(tag)) {
            return new ItemDamageClaimDetailsNoEwayBillBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_damage_claim_details_no_eway_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMERECENTTRIP: {
          if ("layout/item_home_recent_trip_0".equals(tag)) {
            // item_home_recent_trip (24) and item_recent_trips (25) are separate layouts with
            // separate binding classes. Their tags differ, so a view from one passed with the
            // other's id throws here.
            return new ZaldaTorSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_recent_trip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECENTTRIPS: {
          if ("layout/item_recent_trips_0".equals(tag)) {
            return new ItemRecentTripsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recent_trips is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREFERRALCONTACT: {
          if ("layout/item_referral_contact_0".equals(tag)) {
            return new ItemReferralContactBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_referral_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ONEBUILDACTIVITY: {
          if ("layout/one_build_activity_0".equals(tag)) {
            return new OneBuildActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for one_build_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_REFERRALACTIVITYLAYOUT: {
          if ("layout/referral_activity_layout_0".equals(tag)) {
            return new ReferralActivityLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for referral_activity_layout is invalid. Received: " + tag);
        }
        // row_billing_invoice (29) builds BillingItemBindingImpl, while row_billing_item (30)
        // builds RowBillingItemBinding2. The names are easy to swap, so check both cases when
        // editing either.
        case  LAYOUT_ROWBILLINGINVOICE: {
          if ("layout/row_billing_invoice_0".equals(tag)) {
            return new BillingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_billing_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWBILLINGITEM: {
          if ("layout/row_billing_item_0".equals(tag)) {
            return new app.binding.RowBillingItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for row_billing_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWRATTINGITEM: {
          if ("layout/row_ratting_item_0".equals(tag)) {
            return new RowRattingItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ratting_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLECLICKLOGINBOTTOMSHEETFRAGMENT: {
          if ("layout/single_click_login_bottom_sheet_fragment_0".equals(tag)) {
            return new app.binding.LoginBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_click_login_bottom_sheet_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TERMSACTIVITY: {
          if ("layout/terms_activity_0".equals(tag)) {
            // This is the only case whose class comes from the binding package rather than
            // app.binding.
            return new binding.DialogTripBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for terms_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBILLINGACCOUNTS: {
          if ("layout/view_billing_accounts_0".equals(tag)) {
            return new ViewBillingAccountsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_billing_accounts is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEXTRACHARGESPOLICY: {
          if ("layout/view_extra_charges_policy_0".equals(tag)) {
            return new ViewExtraChargesPolicyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_extra_charges_policy is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id has no entry in INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller
    // this mapper has no binding for the id.
    return null;
  }

  /**
   * Multi-root form. It returns null for a null or empty array and for an unknown id. For a known
   * id it only checks the first view's tag, and no case builds a binding, so every path ends in
   * null or an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The emptiness check comes first so views[0] below cannot throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag on the first view throws the same RuntimeException as the single-view form. Any
      // non-null tag falls through to null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns the variable name for a numeric id from InnerBrLookup, or null when the id has no
   * entry. For example, 59 gives "v" while 63 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Reverse of the tag check in getDataBinder: maps a root-view tag string to its R.layout id. A
   * null tag and a tag not in the table both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds Integer, so the null check on tmpVal is needed. Unboxing a missing entry
    // directly would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The id-to-name table lives in a nested class, so under the JVM's class initialization rules it
   * is built only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    /**
     * There are 66 put calls but only 63 distinct keys, 0 through 62, because some ids are put
     * more than once; the capacity argument only sizes the arrays.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(66);

    static {
      // SparseArray.put replaces an existing value, so when an id appears more than once the last
      // put wins. Id 0 ends as "all", and id 6 ends as "viewData" rather than "item" or "model".
      sKeys.put(0, "_all");
      sKeys.put(1, "actionListener");
      sKeys.put(2, "activity");
      sKeys.put(3, "address");
      sKeys.put(4, "advancePaymentResponse");
      sKeys.put(0, "all");
      sKeys.put(5, "bankAccount");
      // Entries are listed by name, so numbers such as 61 and 62 sit among smaller ones.
      // SparseArray keeps its keys sorted itself, so the order of puts matters only for repeated
      // ids.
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
   * Tag-to-layout table for getLayoutId, also built on first use. Its keys must be exactly the
   * strings compared in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity up to a power of two, so the 34 entries fit without
     * rehashing.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(35);

    static {
      // Every key is a layout path plus _0, mapped to the same R.layout id used in
      // INTERNAL_LAYOUT_ID_LOOKUP. For example, "layout/row_billing_item_0" gives
      // R.layout.row_billing_item, which that lookup turns into 30.
      sKeys.put("layout/activity_common_collect_data_flow_0", R.layout.activity_common_collect_data_flow);
      sKeys.put("layout/activity_damage_claim_item_select_no_eway_bill_0", R.layout.activity_damage_claim_item_select_no_eway_bill);
      sKeys.put("layout/activity_damage_item_select_0", R.layout.activity_damage_item_select);
      sKeys.put("layout/activity_pdf_view_0", R.layout.activity_pdf_view);
      sKeys.put("layout/activity_select_bank_account_0", R.layout.activity_select_bank_account);
      sKeys.put("layout/activity_upload_damage_image_0", R.layout.activity_upload_damage_image);
      sKeys.put("layout/app_down_for_maintenance_0", R.layout.app_down_for_maintenance);
      sKeys.put("layout/app_update_activity_0", R.layout.app_update_activity);
      sKeys.put("layout/bank_item_list_layout_0", R.layout.bank_item_list_layout);
      sKeys.put("layout/bottom_sheet_call_us_0", R.layout.bottom_sheet_call_us);
      sKeys.put("layout/bottom_sheet_entered_damage_qty_0", R.layout.bottom_sheet_entered_damage_qty);
      sKeys.put("layout/bottom_sheet_rating_0", R.layout.bottom_sheet_rating);
      sKeys.put("layout/bottom_sheet_referral_0", R.layout.bottom_sheet_referral);
      sKeys.put("layout/choose_refund_mode_layout_0", R.layout.choose_refund_mode_layout);
      sKeys.put("layout/damage_image_chooser_layout_0", R.layout.damage_image_chooser_layout);
      sKeys.put("layout/damage_items_layout_0", R.layout.damage_items_layout);
      sKeys.put("layout/damage_items_upload_layout_0", R.layout.damage_items_upload_layout);
      sKeys.put("layout/dashboard_toolbar_layout_0", R.layout.dashboard_toolbar_layout);
      sKeys.put("layout/fragment_manage_referral_0", R.layout.fragment_manage_referral);
      sKeys.put("layout/internet_error_layout_0", R.layout.internet_error_layout);
      sKeys.put("layout/item_common_collect_data_flow_layout_0", R.layout.item_common_collect_data_flow_layout);
      sKeys.put("layout/item_damage_claim_details_no_eway_bill_0", R.layout.item_damage_claim_details_no_eway_bill);
      sKeys.put("layout/item_home_recent_trip_0", R.layout.item_home_recent_trip);
      sKeys.put("layout/item_recent_trips_0", R.layout.item_recent_trips);
      sKeys.put("layout/item_referral_contact_0", R.layout.item_referral_contact);
      sKeys.put("layout/one_build_activity_0", R.layout.one_build_activity);
      sKeys.put("layout/referral_activity_layout_0", R.layout.referral_activity_layout);
      sKeys.put("layout/row_billing_invoice_0", R.layout.row_billing_invoice);
      sKeys.put("layout/row_billing_item_0", R.layout.row_billing_item);
      sKeys.put("layout/row_ratting_item_0", R.layout.row_ratting_item);
      sKeys.put("layout/single_click_login_bottom_sheet_fragment_0", R.layout.single_click_login_bottom_sheet_fragment);
      sKeys.put("layout/terms_activity_0", R.layout.terms_activity);
      sKeys.put("layout/view_billing_accounts_0", R.layout.view_billing_accounts);
      sKeys.put("layout/view_extra_charges_policy_0", R.layout.view_extra_charges_policy);
    }
  }
}
