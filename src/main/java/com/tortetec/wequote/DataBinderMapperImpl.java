/*
 * Translates Android layout resource ids and root-view tags into instances of the generated
 * binding classes that the data binding runtime attaches to inflated views. getDataBinder turns a
 * layout id into a local number from 1 to 147 through INTERNAL_LAYOUT_ID_LOOKUP, rejects untagged
 * views, and passes the number to one of three group methods chosen by its range. The group method
 * then checks the tag text and constructs the binding. getLayoutId works the other way, from a tag
 * string back to a layout id, and convertBrIdToString turns a binding variable id into its name.
 * All lookup tables are static, filled once in static initializers and only read afterwards.
 */
package com.tortetec.wequote;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding2.ActivityAddUserGstBinding2;
import app.databinding2.ActivityAddressBookBinding;
import app.databinding2.ActivityAdvancePaymentBinding;
import app.databinding2.ActivityDemandBinding;
import app.databinding2.ActivityQuareVexBinding;
import app.databinding2.ActivityLoadingDateTimeBinding;
import app.databinding2.ActivityPostDemandEditBinding2;
import app.databinding2.ActivityElveZoCreationBinding;
import app.databinding2.AddressEntryBindingImpl;
import app.databinding2.AddressItemBinding2;
import app.databinding2.AlertDialogInfoBinding;
import app.databinding2.AlertdialogNoSlotsBinding;
import app.databinding2.BillingDetailsBinding2;
import app.databinding2.BiltiConfirmBinding;
import app.databinding2.BottomSheetAdvPaymentBinding2;
import app.databinding2.BottomSheetBiddingPriceBinding;
import app.databinding2.BottomSheetBillingDetailsBinding2;
import app.databinding2.BottomSheetBiltiTimerBinding;
import app.databinding2.BottomSheetCancelBookingBinding;
import app.databinding2.BottomSheetCancellationPolicyBinding;
import app.databinding2.BottomSheetDamageTypeDetailsBinding;
import app.databinding2.BottomSheetDemandCancelInfoBinding;
import app.databinding2.BottomSheetDemandPaymentBinding;
import app.databinding2.BottomSheetDemandRestrictionBinding2;
import app.databinding2.BottomSheetGenerateBiltiBinding;
import app.databinding2.BottomSheetPocEditBinding2;
import app.databinding2.BottomSheetVpaDetailsBinding;
import app.databinding2.BottomsheetDemandCancellationBinding;
import app.databinding2.BottomsheetSelectAddressTypeBinding;
import app.databinding2.BsBillingInvoiceBinding;
import app.databinding2.BsCallDriverBinding;
import app.databinding2.BsDuplicateDemandBinding;
import app.databinding2.BsUnloadingTimeBinding2;
import app.databinding2.CancellationSubReasonBindingImpl;
import app.databinding2.ContainerBinding;
import app.databinding2.DamageBannerBindingImpl;
import app.databinding2.DateSlotBinding2;
import app.databinding2.DeclineReasonItemBinding;
import app.databinding2.DemandActionBinding;
import app.databinding2.DemandPriceBinding;
import app.databinding2.FragmentAddNewAddressBinding;
import app.databinding2.FragmentAddressEntryBinding;
import app.databinding2.FragmentConsigneeAddressBinding;
import app.databinding2.FragmentContainerBinding;
import app.databinding2.FragmentDemandAddressBinding;
import app.databinding2.FragmentDemandCreationBinding;
import app.databinding2.FragmentQuareVexViewBinding;
import app.databinding2.FragmentDemandDocumetsBinding;
import app.databinding2.FragmentEstimatedPriceBinding2;
import app.databinding2.FragmentExpenseDetailsBinding;
import app.databinding2.FragmentLoadingAddressBinding;
import app.databinding2.FragmentLoadingDateBinding;
import app.databinding2.FragmentLoadingDateTimeBinding;
import app.databinding2.FragmentMultiAddressCoachMarkBinding;
import app.databinding2.FragmentMultiAddressEntryBinding;
import app.databinding2.FragmentMyTripListBinding;
import app.databinding2.FragmentOrderListBinding2;
import app.databinding2.FragmentElveZoCreationBinding;
import app.databinding2.FragmentSavedAddressListBinding;
import app.databinding2.FragmentQuateVexBinding;
import app.databinding2.FragmentVehicleRequirementBinding;
import app.databinding2.HaltInfoBinding2;
import app.databinding2.HeightSelectBindingImpl;
import app.databinding2.HelplineLayoutBinding2;
import app.databinding2.HomeRecentTripsBinding;
import app.databinding2.ImageButtonBinding;
import app.databinding2.InvoiceCardBindingImpl;
import app.databinding2.ItemCancelReasonBinding;
import app.databinding2.ItemCouponWidgetBinding;
import app.databinding2.ItemDefaultBinding;
import app.databinding2.ItemDemandAddressBinding;
import app.databinding2.ItemQuareVexCategoryBinding;
import app.databinding2.ItemDemandTicketBinding;
import app.databinding2.ItemFreightBinding;
import app.databinding2.ItemHelpSupportBinding;
import app.databinding2.ItemLoadingDateBinding;
import app.databinding2.ItemLrBiltiBinding;
import app.databinding2.ItemPendingExpensesBinding;
import app.databinding2.ItemQuotesAlternateViewBinding;
import app.databinding2.ItemSpecialRequestBinding;
import app.databinding2.ItemSpecialRequestViewBinding;
import app.databinding2.ItemSuggTruckTypeBinding;
import app.databinding2.ItemTripSummeryBinding;
import app.databinding2.LoadingUnloadingTimeBinding;
import app.databinding2.LocationItemBinding;
import app.databinding2.LocationPickerBinding;
import app.databinding2.LocationSearchBinding;
import app.databinding2.MapLocationInfoWindowBinding;
import app.databinding2.MaterialOptionBinding;
import app.databinding2.MaterialTypeSubCategoryItemBinding;
import app.databinding2.NoSlotAlertDialogBinding;
import app.databinding2.OrderStatusBinding;
import app.databinding2.PaymentExtraChargesBindingImpl;
import app.databinding2.PolicyBinding;
import app.databinding2.QuoteItemBinding;
import app.databinding2.QuotesBinding;
import app.databinding2.RowCancelBookBinding;
import app.databinding2.RowPaymentItemBinding;
import app.databinding2.RowPocDetailsBinding;
import app.databinding2.RowVehicleHeightBinding;
import app.databinding2.TicketDetailsBinding;
import app.databinding2.TicketItemBinding;
import app.databinding2.TimeSlotBinding;
import app.databinding2.ViewCancellationSubReasonBinding;
import app.databinding2.ViewDateWidgetBinding;
import app.databinding2.ViewExpressDeliveryBinding;
import app.databinding2.ViewPocAddNewAddressBinding;
import app.databinding2.ViewPriceBreakupBinding2;
import app.databinding2.ViewTruckTypeBinding;
import app.databinding2.ViewVehicleDateBinding;

/**
 * Has no instance fields, so every instance behaves the same way. Each method reads only the
 * static tables below, and a layout, tag or variable id it does not recognise yields null or 0
 * rather than an error.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * These are local numbers, not resource ids. getDataBinder computes (n - 1) / 50 to pick the
   * group method, so a number from 1 to 50 must have its case in bindLayoutsGroupOne, 51 to 100 in
   * bindLayoutsGroupTwo, and 101 to 150 in bindLayoutsGroupThree. A case placed in the wrong group
   * is never reached and the call returns null. Numbering starts at 1 because 0 is what
   * SparseIntArray returns for an absent key.
   */
  private static final int LAYOUT_ACTIVITYADDNEWADDRESS = 1;

  private static final int LAYOUT_ACTIVITYADDUSERGST = 2;

  private static final int LAYOUT_ACTIVITYADDRESSBOOK = 3;

  private static final int LAYOUT_ACTIVITYADVANCEPAYMENT = 4;

  /**
   * activity_checking_price has number 5, so (5 - 1) / 50 = 0 sends it to bindLayoutsGroupOne,
   * where it is built as a ContainerBinding.
   */
  private static final int LAYOUT_ACTIVITYCHECKINGPRICE = 5;

  private static final int LAYOUT_ACTIVITYDEMAND = 6;

  private static final int LAYOUT_ACTIVITYDEMANDADDRESSENTRY = 7;

  private static final int LAYOUT_ACTIVITYDEMANDDETAILS = 8;

  private static final int LAYOUT_ACTIVITYDEMANDDOCUMENTS = 9;

  private static final int LAYOUT_ACTIVITYLOADINGDATETIME = 10;

  private static final int LAYOUT_ACTIVITYPOSTDEMANDEDIT = 11;

  private static final int LAYOUT_ACTIVITYRECENTTRIP = 12;

  private static final int LAYOUT_ACTIVITYREPEATDEMANDCREATION = 13;

  private static final int LAYOUT_ACTIVITYSEARCHADDRESS = 14;

  private static final int LAYOUT_ALERTDIALOGINFO = 15;

  /**
   * This is numbered 17 although it is declared before the 16 entry. Only the value matters: (17 -
   * 1) / 50 = 0, so alertdialog_no_slots is handled by bindLayoutsGroupOne.
   */
  private static final int LAYOUT_ALERTDIALOGNOSLOTS = 17;

  private static final int LAYOUT_ALERTDIALOGUNLOADING = 16;

  /**
   * This is 19, and the next constant is 18. Declaration order of these fields has no effect,
   * because the switch cases and the lookup tables match on the numbers alone.
   */
  private static final int LAYOUT_BOTTOMSHEETADVANCEPAYMENTCONFIRM = 19;

  private static final int LAYOUT_BOTTOMSHEETADVPAYMENT = 18;

  private static final int LAYOUT_BOTTOMSHEETBIDDINGPRICE = 20;

  private static final int LAYOUT_BOTTOMSHEETBILLINGDETAILS = 21;

  private static final int LAYOUT_BOTTOMSHEETBILTICONFIRM = 22;

  private static final int LAYOUT_BOTTOMSHEETBILTITIMER = 23;

  private static final int LAYOUT_BOTTOMSHEETCANCELBOOKING = 24;

  /**
   * 26 before 25 is the same kind of swap. Both stay in the first group, so neither case needs to
   * move.
   */
  private static final int LAYOUT_BOTTOMSHEETCANCELLATIONPOLICY = 26;

  private static final int LAYOUT_BOTTOMSHEETCANCELREASON = 25;

  private static final int LAYOUT_BOTTOMSHEETDAMAGETYPEDETAILS = 27;

  private static final int LAYOUT_BOTTOMSHEETDEMANDCANCELINFO = 28;

  /**
   * Number 37 is declared among the twenties, but (37 - 1) / 50 = 0.
   * bottomsheet_demand_cancellation therefore still belongs to bindLayoutsGroupOne, where its case
   * appears after the bottom_sheet_vpa_details case.
   */
  private static final int LAYOUT_BOTTOMSHEETDEMANDCANCELLATION = 37;

  private static final int LAYOUT_BOTTOMSHEETDEMANDEDIT = 29;

  private static final int LAYOUT_BOTTOMSHEETDEMANDPAYMENT = 30;

  private static final int LAYOUT_BOTTOMSHEETDEMANDRESTICTION = 31;

  private static final int LAYOUT_BOTTOMSHEETEXTRACHARGES = 32;

  private static final int LAYOUT_BOTTOMSHEETGENERATEBILTI = 33;

  /**
   * 38, like 37 and 39, is out of declaration sequence but lies within 1 to 50, so its case stays
   * in bindLayoutsGroupOne.
   */
  private static final int LAYOUT_BOTTOMSHEETMATERIALTYPE = 38;

  private static final int LAYOUT_BOTTOMSHEETPOCEDIT = 34;

  private static final int LAYOUT_BOTTOMSHEETSELECTADDRESSTYPE = 39;

  private static final int LAYOUT_BOTTOMSHEETTICKETDETAILS = 35;

  private static final int LAYOUT_BOTTOMSHEETVPADETAILS = 36;

  private static final int LAYOUT_BSBILLINGINVOICE = 40;

  private static final int LAYOUT_BSCALLDRIVER = 41;

  private static final int LAYOUT_BSCANCELEXPENSECONSENT = 42;

  private static final int LAYOUT_BSDUPLICATEDEMAND = 43;

  private static final int LAYOUT_BSUNLOADINGTIME = 44;

  private static final int LAYOUT_DATESLOT = 45;

  private static final int LAYOUT_DEMANDPRICE = 46;

  private static final int LAYOUT_FRAGMENTADDNEWADDRESS = 47;

  private static final int LAYOUT_FRAGMENTADDRESSENTRY = 48;

  private static final int LAYOUT_FRAGMENTCONSIGNEEADDRESS = 49;

  /**
   * 50 is the highest number bindLayoutsGroupOne receives: (50 - 1) / 50 = 0. Renumbering this to
   * 51 would send fragment_demand_address to bindLayoutsGroupTwo, which has no case for it, and
   * binding would return null.
   */
  private static final int LAYOUT_FRAGMENTDEMANDADDRESS = 50;

  /**
   * 51 is the first number of the second group: (51 - 1) / 50 = 1, so fragment_demand_creation is
   * bound in bindLayoutsGroupTwo.
   */
  private static final int LAYOUT_FRAGMENTDEMANDCREATION = 51;

  private static final int LAYOUT_FRAGMENTDEMANDDETAILSVIEW = 52;

  private static final int LAYOUT_FRAGMENTDEMANDDOCUMETS = 53;

  private static final int LAYOUT_FRAGMENTESTIMATEDPRICE = 54;

  private static final int LAYOUT_FRAGMENTEXPENSEDETAILS = 55;

  private static final int LAYOUT_FRAGMENTGENRATEBILTI = 56;

  private static final int LAYOUT_FRAGMENTLOADINGADDRESS = 57;

  private static final int LAYOUT_FRAGMENTLOADINGDATE = 58;

  private static final int LAYOUT_FRAGMENTLOADINGDATETIME = 59;

  private static final int LAYOUT_FRAGMENTMULTIADDRESSCOACHMARK = 60;

  private static final int LAYOUT_FRAGMENTMULTIADDRESSENTRY = 61;

  private static final int LAYOUT_FRAGMENTMYTRIPLIST = 62;

  private static final int LAYOUT_FRAGMENTORDERLIST = 63;

  private static final int LAYOUT_FRAGMENTREPEATDEMANDCREATION = 64;

  private static final int LAYOUT_FRAGMENTSAVEDADDRESSLIST = 65;

  private static final int LAYOUT_FRAGMENTTRUCKREQUIREMENT = 66;

  private static final int LAYOUT_FRAGMENTVEHICLEREQUIREMENT = 67;

  private static final int LAYOUT_GENERATEBILTILAYOUT = 68;

  private static final int LAYOUT_GETQUOTELAYOUT = 69;

  private static final int LAYOUT_HALTINFOTRACKINGINFOLAYOUT = 70;

  private static final int LAYOUT_HELPLINELAYOUT = 71;

  private static final int LAYOUT_ITEMADDRESS = 72;

  private static final int LAYOUT_ITEMBILLINGTYPE = 73;

  private static final int LAYOUT_ITEMCANCELREASON = 74;

  private static final int LAYOUT_ITEMCOUPONWIDGET = 75;

  private static final int LAYOUT_ITEMDAMAGEBANNER = 76;

  private static final int LAYOUT_ITEMDEFAULT = 77;

  private static final int LAYOUT_ITEMDEMANDACTION = 78;

  private static final int LAYOUT_ITEMDEMANDADDRESS = 79;

  private static final int LAYOUT_ITEMDEMANDADDRESSENTRY = 80;

  private static final int LAYOUT_ITEMDEMANDDETAILSCATEGORY = 81;

  private static final int LAYOUT_ITEMDEMANDMAP = 82;

  private static final int LAYOUT_ITEMDEMANDRATING = 83;

  private static final int LAYOUT_ITEMDEMANDTICKET = 84;

  private static final int LAYOUT_ITEMEXPENSECONSENTREASON = 85;

  private static final int LAYOUT_ITEMFOOTER = 86;

  private static final int LAYOUT_ITEMFREIGHT = 87;

  private static final int LAYOUT_ITEMHELPSUPPORT = 88;

  private static final int LAYOUT_ITEMINVOICE = 89;

  private static final int LAYOUT_ITEMLOADINGDATE = 90;

  private static final int LAYOUT_ITEMLOADINGUNLOADINGADDRESS = 91;

  private static final int LAYOUT_ITEMLRBILTI = 92;

  private static final int LAYOUT_ITEMPAYMENTEXTRACHARGES = 93;

  private static final int LAYOUT_ITEMPENDINGEXPENSES = 94;

  private static final int LAYOUT_ITEMPOC = 95;

  private static final int LAYOUT_ITEMPRICEBREAKUPVIEW = 96;

  private static final int LAYOUT_ITEMQUOTESALTERNATEVIEW = 97;

  private static final int LAYOUT_ITEMQUOTESMAINVIEW = 98;

  private static final int LAYOUT_ITEMQUOTESTOPVIEW = 99;

  /**
   * 100 closes the second group, since (100 - 1) / 50 = 1. That is why item_special_request is the
   * last case of bindLayoutsGroupTwo.
   */
  private static final int LAYOUT_ITEMSPECIALREQUEST = 100;

  /**
   * 101 opens the third group, since (101 - 1) / 50 = 2. item_special_request_view is therefore
   * the first case of bindLayoutsGroupThree.
   */
  private static final int LAYOUT_ITEMSPECIALREQUESTVIEW = 101;

  private static final int LAYOUT_ITEMSUBREASON = 102;

  private static final int LAYOUT_ITEMSUGGTRUCKTYPE = 103;

  private static final int LAYOUT_ITEMTICKET = 104;

  private static final int LAYOUT_ITEMTRIPSUMMERY = 105;

  private static final int LAYOUT_ITEMTRUCKTYPE = 106;

  private static final int LAYOUT_ITEMVEHICLEASSIGN = 107;

  private static final int LAYOUT_LOADINGDATETIMEVIEW = 108;

  private static final int LAYOUT_LOADINGRECEIPT = 109;

  private static final int LAYOUT_LOCATIONITEM = 110;

  private static final int LAYOUT_LOCATIONPICKERLAYOUT = 111;

  private static final int LAYOUT_MAPINFOWINDOW = 112;

  private static final int LAYOUT_MAPLOCATIONINFOWINDOW = 113;

  private static final int LAYOUT_MATERIALOPTION = 114;

  private static final int LAYOUT_MATERIALOPTIONITEM = 115;

  private static final int LAYOUT_NOSLOTALERTDIALOG = 116;

  private static final int LAYOUT_ORDERITEM = 117;

  private static final int LAYOUT_ORDERSTATUS = 118;

  private static final int LAYOUT_PICKUPDROPROW = 119;

  private static final int LAYOUT_PODVIEW = 120;

  private static final int LAYOUT_ROWBILLING = 121;

  private static final int LAYOUT_ROWBILLINGV2 = 122;

  private static final int LAYOUT_ROWCANCELBOOK = 123;

  private static final int LAYOUT_ROWINVOICE = 124;

  private static final int LAYOUT_ROWMATERIALVEHICLE = 125;

  private static final int LAYOUT_ROWPAYMENTITEM = 126;

  private static final int LAYOUT_ROWPOCDETAILS = 127;

  private static final int LAYOUT_ROWRECIEPT = 128;

  private static final int LAYOUT_ROWVEHICLEHEIGHT = 129;

  private static final int LAYOUT_STICKYDOUBLEBUTTON = 130;

  private static final int LAYOUT_TIMESLOT = 131;

  private static final int LAYOUT_TRIPSUMMERYLAYOUT = 132;

  private static final int LAYOUT_UNLOADINGDATESLOT = 133;

  private static final int LAYOUT_USERGSTITEM = 134;

  private static final int LAYOUT_VIEWADDRESSLIST = 135;

  private static final int LAYOUT_VIEWCANCELLATIONSUBREASON = 136;

  private static final int LAYOUT_VIEWDATEWIDGET = 137;

  private static final int LAYOUT_VIEWDEMANDACTION = 138;

  private static final int LAYOUT_VIEWEXPRESSDELIVERY = 139;

  private static final int LAYOUT_VIEWPOCADDNEWADDRESS = 140;

  private static final int LAYOUT_VIEWPOLICY = 141;

  private static final int LAYOUT_VIEWPRICEBREAKUP = 142;

  private static final int LAYOUT_VIEWSPECIALREQUEST = 143;

  private static final int LAYOUT_VIEWTRUCKHEIGHT = 144;

  private static final int LAYOUT_VIEWTRUCKTYPE = 145;

  private static final int LAYOUT_VIEWVEHICLEDATE = 146;

  /**
   * 147 is the largest number in use, and the third group covers numbers up to 150. A number of
   * 151 gives (151 - 1) / 50 = 3, which getDataBinder has no case for, so going past 150 needs a
   * fourth group method and a matching switch case.
   */
  private static final int LAYOUT_VIEWVEHICLEDETAILS = 147;

  /**
   * Keyed by layout resource id, with the local number above as the value. The constructor
   * argument 147 only sets the starting capacity, and the array grows if more entries are put. get
   * on an absent key returns 0, which getDataBinder treats as a layout this mapper does not
   * handle.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(147);

  static {
    // Runs once during class initialisation, before any method can read the table, and nothing in
    // this class writes to it later. A layout left out here is never bound by this mapper, because
    // getDataBinder stops at the 0 lookup result before reaching any switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_new_address, LAYOUT_ACTIVITYADDNEWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_user_gst, LAYOUT_ACTIVITYADDUSERGST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_book, LAYOUT_ACTIVITYADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advance_payment, LAYOUT_ACTIVITYADVANCEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checking_price, LAYOUT_ACTIVITYCHECKINGPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_demand, LAYOUT_ACTIVITYDEMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_demand_address_entry, LAYOUT_ACTIVITYDEMANDADDRESSENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_demand_details, LAYOUT_ACTIVITYDEMANDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_demand_documents, LAYOUT_ACTIVITYDEMANDDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loading_date_time, LAYOUT_ACTIVITYLOADINGDATETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_demand_edit, LAYOUT_ACTIVITYPOSTDEMANDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recent_trip, LAYOUT_ACTIVITYRECENTTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repeat_demand_creation, LAYOUT_ACTIVITYREPEATDEMANDCREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_address, LAYOUT_ACTIVITYSEARCHADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_info, LAYOUT_ALERTDIALOGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alertdialog_no_slots, LAYOUT_ALERTDIALOGNOSLOTS);
    // adv_payment is paired with 18 and advance_payment_confirm with 19. The order of the put
    // calls does not matter; only which number each resource id is paired with does.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_adv_payment, LAYOUT_BOTTOMSHEETADVPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_advance_payment_confirm, LAYOUT_BOTTOMSHEETADVANCEPAYMENTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_bidding_price, LAYOUT_BOTTOMSHEETBIDDINGPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_billing_details, LAYOUT_BOTTOMSHEETBILLINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_bilti_confirm, LAYOUT_BOTTOMSHEETBILTICONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_bilti_timer, LAYOUT_BOTTOMSHEETBILTITIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_cancel_booking, LAYOUT_BOTTOMSHEETCANCELBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_cancel_reason, LAYOUT_BOTTOMSHEETCANCELREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_cancellation_policy, LAYOUT_BOTTOMSHEETCANCELLATIONPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_damage_type_details, LAYOUT_BOTTOMSHEETDAMAGETYPEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_demand_cancel_info, LAYOUT_BOTTOMSHEETDEMANDCANCELINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_demand_edit, LAYOUT_BOTTOMSHEETDEMANDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_demand_payment, LAYOUT_BOTTOMSHEETDEMANDPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_demand_restiction, LAYOUT_BOTTOMSHEETDEMANDRESTICTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_extra_charges, LAYOUT_BOTTOMSHEETEXTRACHARGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_generate_bilti, LAYOUT_BOTTOMSHEETGENERATEBILTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_poc_edit, LAYOUT_BOTTOMSHEETPOCEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_ticket_details, LAYOUT_BOTTOMSHEETTICKETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_vpa_details, LAYOUT_BOTTOMSHEETVPADETAILS);
    // bottomsheet_demand_cancellation is paired with 37 here, matching the case for that number in
    // bindLayoutsGroupOne. Changing only one side breaks binding for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_demand_cancellation, LAYOUT_BOTTOMSHEETDEMANDCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_material_type, LAYOUT_BOTTOMSHEETMATERIALTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_select_address_type, LAYOUT_BOTTOMSHEETSELECTADDRESSTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bs_billing_invoice, LAYOUT_BSBILLINGINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bs_call_driver, LAYOUT_BSCALLDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bs_cancel_expense_consent, LAYOUT_BSCANCELEXPENSECONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bs_duplicate_demand, LAYOUT_BSDUPLICATEDEMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bs_unloading_time, LAYOUT_BSUNLOADINGTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.date_slot, LAYOUT_DATESLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.demand_price, LAYOUT_DEMANDPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_new_address, LAYOUT_FRAGMENTADDNEWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_entry, LAYOUT_FRAGMENTADDRESSENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consignee_address, LAYOUT_FRAGMENTCONSIGNEEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_demand_address, LAYOUT_FRAGMENTDEMANDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_demand_creation, LAYOUT_FRAGMENTDEMANDCREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_demand_details_view, LAYOUT_FRAGMENTDEMANDDETAILSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_demand_documets, LAYOUT_FRAGMENTDEMANDDOCUMETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_estimated_price, LAYOUT_FRAGMENTESTIMATEDPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expense_details, LAYOUT_FRAGMENTEXPENSEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_genrate_bilti, LAYOUT_FRAGMENTGENRATEBILTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loading_address, LAYOUT_FRAGMENTLOADINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loading_date, LAYOUT_FRAGMENTLOADINGDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loading_date_time, LAYOUT_FRAGMENTLOADINGDATETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multi_address_coach_mark, LAYOUT_FRAGMENTMULTIADDRESSCOACHMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multi_address_entry, LAYOUT_FRAGMENTMULTIADDRESSENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_trip_list, LAYOUT_FRAGMENTMYTRIPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_repeat_demand_creation, LAYOUT_FRAGMENTREPEATDEMANDCREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved_address_list, LAYOUT_FRAGMENTSAVEDADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_truck_requirement, LAYOUT_FRAGMENTTRUCKREQUIREMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_requirement, LAYOUT_FRAGMENTVEHICLEREQUIREMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.get_quote_layout, LAYOUT_GETQUOTELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.halt_info_tracking_info_layout, LAYOUT_HALTINFOTRACKINGINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.helpline_layout, LAYOUT_HELPLINELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_billing_type, LAYOUT_ITEMBILLINGTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cancel_reason, LAYOUT_ITEMCANCELREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_widget, LAYOUT_ITEMCOUPONWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_damage_banner, LAYOUT_ITEMDAMAGEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_default, LAYOUT_ITEMDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_demand_action, LAYOUT_ITEMDEMANDACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_demand_address, LAYOUT_ITEMDEMANDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_demand_address_entry, LAYOUT_ITEMDEMANDADDRESSENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_demand_details_category, LAYOUT_ITEMDEMANDDETAILSCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_demand_map, LAYOUT_ITEMDEMANDMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_demand_rating, LAYOUT_ITEMDEMANDRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_demand_ticket, LAYOUT_ITEMDEMANDTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expense_consent_reason, LAYOUT_ITEMEXPENSECONSENTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_footer, LAYOUT_ITEMFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_freight, LAYOUT_ITEMFREIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_support, LAYOUT_ITEMHELPSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoice, LAYOUT_ITEMINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loading_date, LAYOUT_ITEMLOADINGDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loading_unloading_address, LAYOUT_ITEMLOADINGUNLOADINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lr_bilti, LAYOUT_ITEMLRBILTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_extra_charges, LAYOUT_ITEMPAYMENTEXTRACHARGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pending_expenses, LAYOUT_ITEMPENDINGEXPENSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_poc, LAYOUT_ITEMPOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_price_breakup_view, LAYOUT_ITEMPRICEBREAKUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quotes_alternate_view, LAYOUT_ITEMQUOTESALTERNATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quotes_main_view, LAYOUT_ITEMQUOTESMAINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quotes_top_view, LAYOUT_ITEMQUOTESTOPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_special_request, LAYOUT_ITEMSPECIALREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_special_request_view, LAYOUT_ITEMSPECIALREQUESTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_reason, LAYOUT_ITEMSUBREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sugg_truck_type, LAYOUT_ITEMSUGGTRUCKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket, LAYOUT_ITEMTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trip_summery, LAYOUT_ITEMTRIPSUMMERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_truck_type, LAYOUT_ITEMTRUCKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle_assign, LAYOUT_ITEMVEHICLEASSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_date_time_view, LAYOUT_LOADINGDATETIMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_receipt, LAYOUT_LOADINGRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_item, LAYOUT_LOCATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_picker_layout, LAYOUT_LOCATIONPICKERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_location_info_window, LAYOUT_MAPLOCATIONINFOWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.material_option, LAYOUT_MATERIALOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.material_option_item, LAYOUT_MATERIALOPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_slot_alert_dialog, LAYOUT_NOSLOTALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item, LAYOUT_ORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_status, LAYOUT_ORDERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_billing_v2, LAYOUT_ROWBILLINGV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_cancel_book, LAYOUT_ROWCANCELBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_material_vehicle, LAYOUT_ROWMATERIALVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_payment_item, LAYOUT_ROWPAYMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_poc_details, LAYOUT_ROWPOCDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_reciept, LAYOUT_ROWRECIEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_vehicle_height, LAYOUT_ROWVEHICLEHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sticky_double_button, LAYOUT_STICKYDOUBLEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.time_slot, LAYOUT_TIMESLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trip_summery_layout, LAYOUT_TRIPSUMMERYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unloading_date_slot, LAYOUT_UNLOADINGDATESLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_gst_item, LAYOUT_USERGSTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_address_list, LAYOUT_VIEWADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cancellation_sub_reason, LAYOUT_VIEWCANCELLATIONSUBREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_date_widget, LAYOUT_VIEWDATEWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_demand_action, LAYOUT_VIEWDEMANDACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_express_delivery, LAYOUT_VIEWEXPRESSDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_poc_add_new_address, LAYOUT_VIEWPOCADDNEWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_policy, LAYOUT_VIEWPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_price_breakup, LAYOUT_VIEWPRICEBREAKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_special_request, LAYOUT_VIEWSPECIALREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_truck_height, LAYOUT_VIEWTRUCKHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_truck_type, LAYOUT_VIEWTRUCKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vehicle_date, LAYOUT_VIEWVEHICLEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vehicle_details, LAYOUT_VIEWVEHICLEDETAILS);
  }

  /**
   * Handles local numbers 1 to 50. Each case compares the root view tag with the text
   * "layout/<layout name>_0"; on a match it constructs that layout's binding from the component
   * and view, and any other tag throws IllegalArgumentException naming the layout and echoing the
   * tag. A number without a case falls through to null. Example: number 45 with tag
   * "layout/date_slot_0" yields a DateSlotBinding2, while the same number with tag
   * "layout/demand_price_0" throws.
   */
  private final ViewDataBinding bindLayoutsGroupOne(DataBindingComponent component, View view, int layoutId, Object tag) {
    switch (layoutId) {
      case LAYOUT_ACTIVITYADDNEWADDRESS: {
        // Calling equals on the literal means a null tag does not cause NullPointerException; it
        // fails the match and reaches the throw. getDataBinder already rejects null tags before
        // this point.
        if ("layout/activity_add_new_address_0".equals(tag)) {
          // activity_add_new_address is bound with FragmentContainerBinding. The
          // activity_demand_address_entry case constructs the same class under its full name, so
          // code holding either binding sees the same type.
          return new FragmentContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_new_address is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYADDUSERGST: {
        if ("layout/activity_add_user_gst_0".equals(tag)) {
          return new ActivityAddUserGstBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_user_gst is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYADDRESSBOOK: {
        if ("layout/activity_address_book_0".equals(tag)) {
          return new ActivityAddressBookBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_book is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYADVANCEPAYMENT: {
        if ("layout/activity_advance_payment_0".equals(tag)) {
          return new ActivityAdvancePaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_advance_payment is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCHECKINGPRICE: {
        if ("layout/activity_checking_price_0".equals(tag)) {
          // activity_checking_price produces a ContainerBinding. The class name does not follow
          // the layout name, so callers must cast to ContainerBinding.
          return new ContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_checking_price is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYDEMAND: {
        if ("layout/activity_demand_0".equals(tag)) {
          return new ActivityDemandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_demand is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYDEMANDADDRESSENTRY: {
        if ("layout/activity_demand_address_entry_0".equals(tag)) {
          // Written with its package name, but this is the same FragmentContainerBinding imported
          // above and also built for activity_add_new_address.
          return new app.databinding2.FragmentContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_demand_address_entry is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYDEMANDDETAILS: {
        if ("layout/activity_demand_details_0".equals(tag)) {
          // activity_demand_details is bound with ActivityQuareVexBinding.
          return new ActivityQuareVexBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_demand_details is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYDEMANDDOCUMENTS: {
        if ("layout/activity_demand_documents_0".equals(tag)) {
          // activity_demand_documents yields PaymentTabsBinding, referenced by full name because
          // it is not imported.
          return new app.databinding2.PaymentTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_demand_documents is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLOADINGDATETIME: {
        if ("layout/activity_loading_date_time_0".equals(tag)) {
          return new ActivityLoadingDateTimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loading_date_time is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPOSTDEMANDEDIT: {
        if ("layout/activity_post_demand_edit_0".equals(tag)) {
          return new ActivityPostDemandEditBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_demand_edit is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYRECENTTRIP: {
        if ("layout/activity_recent_trip_0".equals(tag)) {
          // activity_recent_trip yields HomeRecentTripsBinding, not a class named after the
          // layout.
          return new HomeRecentTripsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recent_trip is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYREPEATDEMANDCREATION: {
        if ("layout/activity_repeat_demand_creation_0".equals(tag)) {
          // activity_repeat_demand_creation is bound with ActivityElveZoCreationBinding. Its
          // fragment counterpart in bindLayoutsGroupTwo uses FragmentElveZoCreationBinding.
          return new ActivityElveZoCreationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repeat_demand_creation is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSEARCHADDRESS: {
        if ("layout/activity_search_address_0".equals(tag)) {
          // activity_search_address yields LocationSearchBinding.
          return new LocationSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_address is invalid. Received: " + tag);
      }
      case LAYOUT_ALERTDIALOGINFO: {
        if ("layout/alert_dialog_info_0".equals(tag)) {
          return new AlertDialogInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_dialog_info is invalid. Received: " + tag);
      }
      // Case 17 follows case 15 in the source. Switch order has no effect on which case runs.
      case LAYOUT_ALERTDIALOGNOSLOTS: {
        if ("layout/alertdialog_no_slots_0".equals(tag)) {
          return new AlertdialogNoSlotsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for alertdialog_no_slots is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETADVPAYMENT: {
        if ("layout/bottom_sheet_adv_payment_0".equals(tag)) {
          return new BottomSheetAdvPaymentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_adv_payment is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETADVANCEPAYMENTCONFIRM: {
        if ("layout/bottom_sheet_advance_payment_confirm_0".equals(tag)) {
          // bottom_sheet_advance_payment_confirm is bound with RemoveNoticeBinding, referenced by
          // full name.
          return new app.databinding2.RemoveNoticeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_advance_payment_confirm is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETBIDDINGPRICE: {
        if ("layout/bottom_sheet_bidding_price_0".equals(tag)) {
          return new BottomSheetBiddingPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_bidding_price is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETBILLINGDETAILS: {
        if ("layout/bottom_sheet_billing_details_0".equals(tag)) {
          return new BottomSheetBillingDetailsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_billing_details is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETBILTICONFIRM: {
        if ("layout/bottom_sheet_bilti_confirm_0".equals(tag)) {
          // bottom_sheet_bilti_confirm is bound with BannerBinding, so code that expects a type
          // named after the layout will not get one here.
          return new app.databinding2.BannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_bilti_confirm is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETBILTITIMER: {
        if ("layout/bottom_sheet_bilti_timer_0".equals(tag)) {
          return new BottomSheetBiltiTimerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_bilti_timer is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETCANCELBOOKING: {
        if ("layout/bottom_sheet_cancel_booking_0".equals(tag)) {
          return new BottomSheetCancelBookingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_cancel_booking is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETCANCELREASON: {
        if ("layout/bottom_sheet_cancel_reason_0".equals(tag)) {
          // bottom_sheet_cancel_reason is bound with CancellationReasonsItemBinding.
          return new app.databinding2.CancellationReasonsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_cancel_reason is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETCANCELLATIONPOLICY: {
        if ("layout/bottom_sheet_cancellation_policy_0".equals(tag)) {
          return new BottomSheetCancellationPolicyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_cancellation_policy is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETDAMAGETYPEDETAILS: {
        if ("layout/bottom_sheet_damage_type_details_0".equals(tag)) {
          return new BottomSheetDamageTypeDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_damage_type_details is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETDEMANDCANCELINFO: {
        if ("layout/bottom_sheet_demand_cancel_info_0".equals(tag)) {
          return new BottomSheetDemandCancelInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_demand_cancel_info is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETDEMANDEDIT: {
        if ("layout/bottom_sheet_demand_edit_0".equals(tag)) {
          // bottom_sheet_demand_edit yields DemandEditBottomSheetBindingImpl.
          return new app.databinding2.DemandEditBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_demand_edit is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETDEMANDPAYMENT: {
        if ("layout/bottom_sheet_demand_payment_0".equals(tag)) {
          return new BottomSheetDemandPaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_demand_payment is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETDEMANDRESTICTION: {
        if ("layout/bottom_sheet_demand_restiction_0".equals(tag)) {
          return new BottomSheetDemandRestrictionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_demand_restiction is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETEXTRACHARGES: {
        if ("layout/bottom_sheet_extra_charges_0".equals(tag)) {
          // bottom_sheet_extra_charges is bound with ReferralBannerBinding, not the
          // PaymentExtraChargesBindingImpl used for item_payment_extra_charges.
          return new app.databinding2.ReferralBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_extra_charges is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETGENERATEBILTI: {
        if ("layout/bottom_sheet_generate_bilti_0".equals(tag)) {
          return new BottomSheetGenerateBiltiBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_generate_bilti is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETPOCEDIT: {
        if ("layout/bottom_sheet_poc_edit_0".equals(tag)) {
          return new BottomSheetPocEditBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_poc_edit is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETTICKETDETAILS: {
        if ("layout/bottom_sheet_ticket_details_0".equals(tag)) {
          // bottom_sheet_ticket_details uses TicketItemBinding2, a different class from the
          // TicketItemBinding built for item_ticket in bindLayoutsGroupThree.
          return new app.databinding2.TicketItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_ticket_details is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETVPADETAILS: {
        if ("layout/bottom_sheet_vpa_details_0".equals(tag)) {
          return new BottomSheetVpaDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_vpa_details is invalid. Received: " + tag);
      }
      // Number 37 is handled here although its constant is declared among the twenties; its value
      // alone places it in this group.
      case LAYOUT_BOTTOMSHEETDEMANDCANCELLATION: {
        if ("layout/bottomsheet_demand_cancellation_0".equals(tag)) {
          return new BottomsheetDemandCancellationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_demand_cancellation is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETMATERIALTYPE: {
        if ("layout/bottomsheet_material_type_0".equals(tag)) {
          // bottomsheet_material_type yields MaterialTypeListBinding.
          return new app.databinding2.MaterialTypeListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_material_type is invalid. Received: " + tag);
      }
      case LAYOUT_BOTTOMSHEETSELECTADDRESSTYPE: {
        if ("layout/bottomsheet_select_address_type_0".equals(tag)) {
          return new BottomsheetSelectAddressTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_select_address_type is invalid. Received: " + tag);
      }
      case LAYOUT_BSBILLINGINVOICE: {
        if ("layout/bs_billing_invoice_0".equals(tag)) {
          return new BsBillingInvoiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bs_billing_invoice is invalid. Received: " + tag);
      }
      case LAYOUT_BSCALLDRIVER: {
        if ("layout/bs_call_driver_0".equals(tag)) {
          return new BsCallDriverBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bs_call_driver is invalid. Received: " + tag);
      }
      case LAYOUT_BSCANCELEXPENSECONSENT: {
        if ("layout/bs_cancel_expense_consent_0".equals(tag)) {
          // bs_cancel_expense_consent yields CancelExpenseConsentBindingImpl.
          return new app.databinding2.CancelExpenseConsentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bs_cancel_expense_consent is invalid. Received: " + tag);
      }
      case LAYOUT_BSDUPLICATEDEMAND: {
        if ("layout/bs_duplicate_demand_0".equals(tag)) {
          return new BsDuplicateDemandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bs_duplicate_demand is invalid. Received: " + tag);
      }
      case LAYOUT_BSUNLOADINGTIME: {
        if ("layout/bs_unloading_time_0".equals(tag)) {
          return new BsUnloadingTimeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for bs_unloading_time is invalid. Received: " + tag);
      }
      case LAYOUT_DATESLOT: {
        if ("layout/date_slot_0".equals(tag)) {
          // date_slot gets DateSlotBinding2, while unloading_date_slot in bindLayoutsGroupThree
          // gets DateTimeSlotBinding.
          return new DateSlotBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for date_slot is invalid. Received: " + tag);
      }
      case LAYOUT_DEMANDPRICE: {
        if ("layout/demand_price_0".equals(tag)) {
          return new DemandPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for demand_price is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTADDNEWADDRESS: {
        if ("layout/fragment_add_new_address_0".equals(tag)) {
          return new FragmentAddNewAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_new_address is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTADDRESSENTRY: {
        if ("layout/fragment_address_entry_0".equals(tag)) {
          return new FragmentAddressEntryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_entry is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCONSIGNEEADDRESS: {
        if ("layout/fragment_consignee_address_0".equals(tag)) {
          return new FragmentConsigneeAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consignee_address is invalid. Received: " + tag);
      }
      // Number 50 is the last value this method receives from getDataBinder.
      case LAYOUT_FRAGMENTDEMANDADDRESS: {
        if ("layout/fragment_demand_address_0".equals(tag)) {
          return new FragmentDemandAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_demand_address is invalid. Received: " + tag);
      }
    }
    // Reached only when the number has no case above. getDataBinder returns this null unchanged.
    return null;
  }

  /**
   * Handles local numbers 51 to 100 in the same way as bindLayoutsGroupOne. A matching
   * "layout/<name>_0" tag constructs the binding, any other tag throws IllegalArgumentException,
   * and a number without a case returns null. Example: number 62 with tag
   * "layout/fragment_my_trip_list_0" yields FragmentMyTripListBinding.
   */
  private final ViewDataBinding bindLayoutsGroupTwo(DataBindingComponent component, View view, int layoutId, Object tag) {
    switch (layoutId) {
      case LAYOUT_FRAGMENTDEMANDCREATION: {
        if ("layout/fragment_demand_creation_0".equals(tag)) {
          return new FragmentDemandCreationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_demand_creation is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDEMANDDETAILSVIEW: {
        if ("layout/fragment_demand_details_view_0".equals(tag)) {
          // fragment_demand_details_view yields FragmentQuareVexViewBinding, while
          // activity_demand_details in bindLayoutsGroupOne yields ActivityQuareVexBinding.
          return new FragmentQuareVexViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_demand_details_view is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDEMANDDOCUMETS: {
        if ("layout/fragment_demand_documets_0".equals(tag)) {
          return new FragmentDemandDocumetsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_demand_documets is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTESTIMATEDPRICE: {
        if ("layout/fragment_estimated_price_0".equals(tag)) {
          return new FragmentEstimatedPriceBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_estimated_price is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTEXPENSEDETAILS: {
        if ("layout/fragment_expense_details_0".equals(tag)) {
          return new FragmentExpenseDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expense_details is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTGENRATEBILTI: {
        if ("layout/fragment_genrate_bilti_0".equals(tag)) {
          // fragment_genrate_bilti yields BiltiDetailBindingImpl, referenced by full name.
          return new app.databinding2.BiltiDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_genrate_bilti is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTLOADINGADDRESS: {
        if ("layout/fragment_loading_address_0".equals(tag)) {
          return new FragmentLoadingAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loading_address is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTLOADINGDATE: {
        if ("layout/fragment_loading_date_0".equals(tag)) {
          return new FragmentLoadingDateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loading_date is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTLOADINGDATETIME: {
        if ("layout/fragment_loading_date_time_0".equals(tag)) {
          return new FragmentLoadingDateTimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loading_date_time is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMULTIADDRESSCOACHMARK: {
        if ("layout/fragment_multi_address_coach_mark_0".equals(tag)) {
          return new FragmentMultiAddressCoachMarkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multi_address_coach_mark is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMULTIADDRESSENTRY: {
        if ("layout/fragment_multi_address_entry_0".equals(tag)) {
          return new FragmentMultiAddressEntryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multi_address_entry is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMYTRIPLIST: {
        if ("layout/fragment_my_trip_list_0".equals(tag)) {
          return new FragmentMyTripListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_trip_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTORDERLIST: {
        if ("layout/fragment_order_list_0".equals(tag)) {
          return new FragmentOrderListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTREPEATDEMANDCREATION: {
        if ("layout/fragment_repeat_demand_creation_0".equals(tag)) {
          // fragment_repeat_demand_creation yields FragmentElveZoCreationBinding.
          return new FragmentElveZoCreationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_repeat_demand_creation is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSAVEDADDRESSLIST: {
        if ("layout/fragment_saved_address_list_0".equals(tag)) {
          return new FragmentSavedAddressListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_saved_address_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTRUCKREQUIREMENT: {
        if ("layout/fragment_truck_requirement_0".equals(tag)) {
          // fragment_truck_requirement is bound with FragmentQuateVexBinding, whereas
          // fragment_vehicle_requirement below gets FragmentVehicleRequirementBinding. The two
          // layouts do not share a binding type.
          return new FragmentQuateVexBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_truck_requirement is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTVEHICLEREQUIREMENT: {
        if ("layout/fragment_vehicle_requirement_0".equals(tag)) {
          return new FragmentVehicleRequirementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_requirement is invalid. Received: " + tag);
      }
      case LAYOUT_GETQUOTELAYOUT: {
        if ("layout/get_quote_layout_0".equals(tag)) {
          // get_quote_layout yields BookNowBindingImpl.
          return new app.databinding2.BookNowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for get_quote_layout is invalid. Received: " + tag);
      }
      case LAYOUT_HALTINFOTRACKINGINFOLAYOUT: {
        if ("layout/halt_info_tracking_info_layout_0".equals(tag)) {
          // halt_info_tracking_info_layout yields HaltInfoBinding2.
          return new HaltInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for halt_info_tracking_info_layout is invalid. Received: " + tag);
      }
      case LAYOUT_HELPLINELAYOUT: {
        if ("layout/helpline_layout_0".equals(tag)) {
          return new HelplineLayoutBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for helpline_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMADDRESS: {
        if ("layout/item_address_0".equals(tag)) {
          // item_address yields AddressItemBinding2.
          return new AddressItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMBILLINGTYPE: {
        if ("layout/item_billing_type_0".equals(tag)) {
          // item_billing_type is bound with BillingDetailsBinding2, while
          // bottom_sheet_billing_details in bindLayoutsGroupOne uses
          // BottomSheetBillingDetailsBinding2.
          return new BillingDetailsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_billing_type is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCANCELREASON: {
        if ("layout/item_cancel_reason_0".equals(tag)) {
          return new ItemCancelReasonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cancel_reason is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCOUPONWIDGET: {
        if ("layout/item_coupon_widget_0".equals(tag)) {
          return new ItemCouponWidgetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_widget is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDAMAGEBANNER: {
        if ("layout/item_damage_banner_0".equals(tag)) {
          return new DamageBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_damage_banner is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDEFAULT: {
        if ("layout/item_default_0".equals(tag)) {
          return new ItemDefaultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_default is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDEMANDACTION: {
        if ("layout/item_demand_action_0".equals(tag)) {
          // item_demand_action yields DemandActionBinding, while view_demand_action in
          // bindLayoutsGroupThree yields BookingConfirmBinding.
          return new DemandActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_demand_action is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDEMANDADDRESS: {
        if ("layout/item_demand_address_0".equals(tag)) {
          return new ItemDemandAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_demand_address is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDEMANDADDRESSENTRY: {
        if ("layout/item_demand_address_entry_0".equals(tag)) {
          // item_demand_address_entry yields AddressEntryBindingImpl.
          return new AddressEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_demand_address_entry is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDEMANDDETAILSCATEGORY: {
        if ("layout/item_demand_details_category_0".equals(tag)) {
          // item_demand_details_category yields ItemQuareVexCategoryBinding.
          return new ItemQuareVexCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_demand_details_category is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDEMANDMAP: {
        if ("layout/item_demand_map_0".equals(tag)) {
          // item_demand_map yields MapShareBinding.
          return new app.databinding2.MapShareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_demand_map is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDEMANDRATING: {
        if ("layout/item_demand_rating_0".equals(tag)) {
          // item_demand_rating yields TripStatusNudgeBinding.
          return new app.databinding2.TripStatusNudgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_demand_rating is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDEMANDTICKET: {
        if ("layout/item_demand_ticket_0".equals(tag)) {
          return new ItemDemandTicketBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_demand_ticket is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMEXPENSECONSENTREASON: {
        if ("layout/item_expense_consent_reason_0".equals(tag)) {
          // item_expense_consent_reason yields DeclineReasonItemBinding.
          return new DeclineReasonItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expense_consent_reason is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMFOOTER: {
        if ("layout/item_footer_0".equals(tag)) {
          // item_footer yields ImageButtonBinding.
          return new ImageButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_footer is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMFREIGHT: {
        if ("layout/item_freight_0".equals(tag)) {
          return new ItemFreightBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_freight is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMHELPSUPPORT: {
        if ("layout/item_help_support_0".equals(tag)) {
          return new ItemHelpSupportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help_support is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMINVOICE: {
        if ("layout/item_invoice_0".equals(tag)) {
          // item_invoice yields InvoiceCardBindingImpl.
          return new InvoiceCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invoice is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMLOADINGDATE: {
        if ("layout/item_loading_date_0".equals(tag)) {
          return new ItemLoadingDateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_loading_date is invalid. Received: " + tag);
      }
      // item_loading_unloading_address is bound with PlacesBinding (ItemPlaceBinding).
      case LAYOUT_ITEMLOADINGUNLOADINGADDRESS: {
        if ("layout/item_loading_unloading_address_0".equals(tag)) {
          return new app.databinding2.PlacesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_loading_unloading_address is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMLRBILTI: {
        if ("layout/item_lr_bilti_0".equals(tag)) {
          return new ItemLrBiltiBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lr_bilti is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPAYMENTEXTRACHARGES: {
        if ("layout/item_payment_extra_charges_0".equals(tag)) {
          // item_payment_extra_charges yields PaymentExtraChargesBindingImpl.
          // bottom_sheet_extra_charges in bindLayoutsGroupOne uses a different class.
          return new PaymentExtraChargesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_extra_charges is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPENDINGEXPENSES: {
        if ("layout/item_pending_expenses_0".equals(tag)) {
          return new ItemPendingExpensesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_expenses is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPOC: {
        if ("layout/item_poc_0".equals(tag)) {
          // item_poc yields PlaceNameBinding.
          return new app.databinding2.PlaceNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_poc is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPRICEBREAKUPVIEW: {
        if ("layout/item_price_breakup_view_0".equals(tag)) {
          // item_price_breakup_view yields HeadingDetailsBinding2, not the HeadingDetailsBinding
          // built for user_gst_item in bindLayoutsGroupThree.
          return new app.databinding2.HeadingDetailsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_price_breakup_view is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMQUOTESALTERNATEVIEW: {
        if ("layout/item_quotes_alternate_view_0".equals(tag)) {
          return new ItemQuotesAlternateViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quotes_alternate_view is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMQUOTESMAINVIEW: {
        if ("layout/item_quotes_main_view_0".equals(tag)) {
          // item_quotes_main_view yields QuotesBinding and item_quotes_top_view below yields
          // QuoteItemBinding. Only the alternate view keeps a class named after its layout.
          return new QuotesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quotes_main_view is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMQUOTESTOPVIEW: {
        if ("layout/item_quotes_top_view_0".equals(tag)) {
          return new QuoteItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quotes_top_view is invalid. Received: " + tag);
      }
      // Number 100 is the last value this method receives.
      case LAYOUT_ITEMSPECIALREQUEST: {
        if ("layout/item_special_request_0".equals(tag)) {
          return new ItemSpecialRequestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_special_request is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case in this group, and passed back by getDataBinder as
    // null.
    return null;
  }

  /**
   * Handles local numbers 101 to 150 with the same pattern as the other two group methods; the
   * highest number in use is 147. Example: number 131 with tag "layout/time_slot_0" yields
   * TimeSlotBinding, and the same number with tag "layout/date_slot_0" throws
   * IllegalArgumentException.
   */
  private final ViewDataBinding bindLayoutsGroupThree(DataBindingComponent component, View view, int layoutId, Object tag) {
    switch (layoutId) {
      case LAYOUT_ITEMSPECIALREQUESTVIEW: {
        if ("layout/item_special_request_view_0".equals(tag)) {
          return new ItemSpecialRequestViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_special_request_view is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSUBREASON: {
        if ("layout/item_sub_reason_0".equals(tag)) {
          // item_sub_reason yields CancellationSubReasonBindingImpl, separate from the
          // ViewCancellationSubReasonBinding built for view_cancellation_sub_reason.
          return new CancellationSubReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_reason is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSUGGTRUCKTYPE: {
        if ("layout/item_sugg_truck_type_0".equals(tag)) {
          return new ItemSuggTruckTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sugg_truck_type is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTICKET: {
        if ("layout/item_ticket_0".equals(tag)) {
          // item_ticket yields TicketItemBinding, the class without a suffix.
          // bottom_sheet_ticket_details uses TicketItemBinding2.
          return new TicketItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTRIPSUMMERY: {
        if ("layout/item_trip_summery_0".equals(tag)) {
          // item_trip_summery yields ItemTripSummeryBinding, while trip_summery_layout below
          // yields TripSummaryBindingImpl.
          return new ItemTripSummeryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trip_summery is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTRUCKTYPE: {
        if ("layout/item_truck_type_0".equals(tag)) {
          // item_truck_type yields TruckTypeBindingImpl, whereas view_truck_type yields
          // ViewTruckTypeBinding.
          return new app.databinding2.TruckTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_truck_type is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMVEHICLEASSIGN: {
        if ("layout/item_vehicle_assign_0".equals(tag)) {
          // item_vehicle_assign yields TripTrackingBinding.
          return new app.databinding2.TripTrackingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_assign is invalid. Received: " + tag);
      }
      case LAYOUT_LOADINGDATETIMEVIEW: {
        if ("layout/loading_date_time_view_0".equals(tag)) {
          // Spelled with its package name, but this is the same LoadingUnloadingTimeBinding
          // imported at the top.
          return new app.databinding2.LoadingUnloadingTimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_date_time_view is invalid. Received: " + tag);
      }
      case LAYOUT_LOADINGRECEIPT: {
        if ("layout/loading_receipt_0".equals(tag)) {
          // loading_receipt yields ReceiptDocumentsBinding.
          return new app.databinding2.ReceiptDocumentsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_receipt is invalid. Received: " + tag);
      }
      case LAYOUT_LOCATIONITEM: {
        if ("layout/location_item_0".equals(tag)) {
          return new LocationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for location_item is invalid. Received: " + tag);
      }
      case LAYOUT_LOCATIONPICKERLAYOUT: {
        if ("layout/location_picker_layout_0".equals(tag)) {
          return new LocationPickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for location_picker_layout is invalid. Received: " + tag);
      }
      case LAYOUT_MAPLOCATIONINFOWINDOW: {
        if ("layout/map_location_info_window_0".equals(tag)) {
          return new MapLocationInfoWindowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for map_location_info_window is invalid. Received: " + tag);
      }
      case LAYOUT_MATERIALOPTION: {
        if ("layout/material_option_0".equals(tag)) {
          return new MaterialOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for material_option is invalid. Received: " + tag);
      }
      case LAYOUT_MATERIALOPTIONITEM: {
        if ("layout/material_option_item_0".equals(tag)) {
          // material_option_item yields MaterialTypeSubCategoryItemBinding, while material_option
          // above keeps MaterialOptionBinding.
          return new MaterialTypeSubCategoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for material_option_item is invalid. Received: " + tag);
      }
      case LAYOUT_NOSLOTALERTDIALOG: {
        if ("layout/no_slot_alert_dialog_0".equals(tag)) {
          return new NoSlotAlertDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for no_slot_alert_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_ORDERITEM: {
        if ("layout/order_item_0".equals(tag)) {
          // order_item yields MyTripItemBinding.
          return new app.databinding2.MyTripItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_item is invalid. Received: " + tag);
      }
      case LAYOUT_ORDERSTATUS: {
        if ("layout/order_status_0".equals(tag)) {
          return new OrderStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_status is invalid. Received: " + tag);
      }
      case LAYOUT_ROWBILLINGV2: {
        if ("layout/row_billing_v2_0".equals(tag)) {
          // row_billing_v2 yields SearchTypeBinding2.
          return new app.databinding2.SearchTypeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_billing_v2 is invalid. Received: " + tag);
      }
      case LAYOUT_ROWCANCELBOOK: {
        if ("layout/row_cancel_book_0".equals(tag)) {
          return new RowCancelBookBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_cancel_book is invalid. Received: " + tag);
      }
      case LAYOUT_ROWMATERIALVEHICLE: {
        if ("layout/row_material_vehicle_0".equals(tag)) {
          // row_material_vehicle yields ItemDetailBinding.
          return new app.databinding2.ItemDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_material_vehicle is invalid. Received: " + tag);
      }
      case LAYOUT_ROWPAYMENTITEM: {
        if ("layout/row_payment_item_0".equals(tag)) {
          return new RowPaymentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_payment_item is invalid. Received: " + tag);
      }
      case LAYOUT_ROWPOCDETAILS: {
        if ("layout/row_poc_details_0".equals(tag)) {
          return new RowPocDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_poc_details is invalid. Received: " + tag);
      }
      case LAYOUT_ROWRECIEPT: {
        if ("layout/row_reciept_0".equals(tag)) {
          // row_reciept yields BiltiDetailsItemBinding.
          return new app.databinding2.BiltiDetailsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_reciept is invalid. Received: " + tag);
      }
      case LAYOUT_ROWVEHICLEHEIGHT: {
        if ("layout/row_vehicle_height_0".equals(tag)) {
          return new RowVehicleHeightBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_vehicle_height is invalid. Received: " + tag);
      }
      case LAYOUT_STICKYDOUBLEBUTTON: {
        if ("layout/sticky_double_button_0".equals(tag)) {
          // sticky_double_button yields DialogButtonsBinding.
          return new app.databinding2.DialogButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sticky_double_button is invalid. Received: " + tag);
      }
      case LAYOUT_TIMESLOT: {
        if ("layout/time_slot_0".equals(tag)) {
          return new TimeSlotBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for time_slot is invalid. Received: " + tag);
      }
      case LAYOUT_TRIPSUMMERYLAYOUT: {
        if ("layout/trip_summery_layout_0".equals(tag)) {
          // trip_summery_layout yields TripSummaryBindingImpl.
          return new app.databinding2.TripSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trip_summery_layout is invalid. Received: " + tag);
      }
      case LAYOUT_UNLOADINGDATESLOT: {
        if ("layout/unloading_date_slot_0".equals(tag)) {
          // unloading_date_slot yields DateTimeSlotBinding.
          return new app.databinding2.DateTimeSlotBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for unloading_date_slot is invalid. Received: " + tag);
      }
      case LAYOUT_USERGSTITEM: {
        if ("layout/user_gst_item_0".equals(tag)) {
          // user_gst_item yields HeadingDetailsBinding, distinct from the HeadingDetailsBinding2
          // used for item_price_breakup_view.
          return new app.databinding2.HeadingDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_gst_item is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWADDRESSLIST: {
        if ("layout/view_address_list_0".equals(tag)) {
          // view_address_list yields AddressListBinding.
          return new app.databinding2.AddressListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_address_list is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWCANCELLATIONSUBREASON: {
        if ("layout/view_cancellation_sub_reason_0".equals(tag)) {
          return new ViewCancellationSubReasonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cancellation_sub_reason is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWDATEWIDGET: {
        if ("layout/view_date_widget_0".equals(tag)) {
          return new ViewDateWidgetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_date_widget is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWDEMANDACTION: {
        if ("layout/view_demand_action_0".equals(tag)) {
          // view_demand_action yields BookingConfirmBinding.
          return new app.databinding2.BookingConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_demand_action is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWEXPRESSDELIVERY: {
        if ("layout/view_express_delivery_0".equals(tag)) {
          return new ViewExpressDeliveryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_express_delivery is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWPOCADDNEWADDRESS: {
        if ("layout/view_poc_add_new_address_0".equals(tag)) {
          return new ViewPocAddNewAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_poc_add_new_address is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWPOLICY: {
        if ("layout/view_policy_0".equals(tag)) {
          // view_policy yields PolicyBinding.
          return new PolicyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_policy is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWPRICEBREAKUP: {
        if ("layout/view_price_breakup_0".equals(tag)) {
          return new ViewPriceBreakupBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_price_breakup is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWSPECIALREQUEST: {
        if ("layout/view_special_request_0".equals(tag)) {
          // view_special_request yields TripDetailsFormBinding, while item_special_request and
          // item_special_request_view keep classes named after their layouts.
          return new app.databinding2.TripDetailsFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_special_request is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWTRUCKHEIGHT: {
        if ("layout/view_truck_height_0".equals(tag)) {
          // view_truck_height yields HeightSelectBindingImpl.
          return new HeightSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_truck_height is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWTRUCKTYPE: {
        if ("layout/view_truck_type_0".equals(tag)) {
          return new ViewTruckTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_truck_type is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWVEHICLEDATE: {
        if ("layout/view_vehicle_date_0".equals(tag)) {
          return new ViewVehicleDateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vehicle_date is invalid. Received: " + tag);
      }
      // 147 is the highest local number. Three more numbers fit before the grouping needs a fourth
      // method.
      case LAYOUT_VIEWVEHICLEDETAILS: {
        if ("layout/view_vehicle_details_0".equals(tag)) {
          // view_vehicle_details yields ItemTitleOptionBinding.
          return new app.databinding2.ItemTitleOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vehicle_details is invalid. Received: " + tag);
      }
    }
    // Reached only when the number has no case in this group.
    return null;
  }

  /**
   * Builds a new list with new mapper instances on each call: the androidx base adapters mapper,
   * followed by the mappers of six other modules. The data binding runtime adds these to the
   * mappers it consults, so a layout, tag or variable id this class does not know can still be
   * resolved by one of them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // Comes from the androidx data binding library. The remaining entries belong to other modules
    // of this program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tortetec.webase.DataBinderMapperImpl());
    result.add(new com.tortetec.wecommon.DataBinderMapperImpl());
    result.add(new com.tortetec.wedroidlibbase.DataBinderMapperImpl());
    result.add(new com.tortetec.welytics.DataBinderMapperImpl());
    result.add(new com.tortetec.wepaymentv2.DataBinderMapperImpl());
    result.add(new com.tortetec.westyle.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binds a layout with a single root view. The resource id goes through INTERNAL_LAYOUT_ID_LOOKUP
   * to a local number, and an unknown id ends at null so another mapper can answer. A known id
   * needs a tagged root view; the number then picks a group method, which checks the tag and
   * builds the binding. Example: a layout mapped to 131 goes to group (131 - 1) / 50 = 2, which is
   * bindLayoutsGroupThree.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for ids not put in the static block, and no local number is 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive number counts as known. This check is where layouts from other modules are
    // turned away.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the group method, which compares it against the
      // expected "layout/<name>_0" text.
      final Object tag = view.getTag();
      // A known layout on an untagged view is treated as an error, not a fallback: it throws
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per binding method.
      int groupId = (localizedLayoutId - 1) / 50;
      // Worked values: 1 and 50 give 0, bindLayoutsGroupOne; 51 gives 1, bindLayoutsGroupTwo; 101
      // and 147 give 2, bindLayoutsGroupThree. Any larger group number matches no case and falls
      // through to the null below.
      switch(groupId) {
        case 0: {
          // Passes the local number, not the resource id, because the switch cases compare against
          // the LAYOUT_ constants.
          return bindLayoutsGroupOne(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return bindLayoutsGroupTwo(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return bindLayoutsGroupThree(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for unknown layout ids and for a group number with no case.
    return null;
  }

  /**
   * Variant for layouts with several root views. Null or empty arrays return null straight away.
   * For a known layout, only the first view's tag is checked, and a missing tag throws
   * RuntimeException. Otherwise the method returns null, so this mapper binds none of its layouts
   * from several roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below against null or empty input.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view is inspected; the tags of the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Looks the id up in InnerBrLookup, which the first call loads. Unknown ids give null, the
   * SparseArray default. Where an id was put more than once, the last name wins: 0 gives "all" and
   * 6 gives "viewData".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Reverses the tag check in the group methods: a tag such as "layout/item_ticket_0" returns
   * R.layout.item_ticket. Null tags and tags not in InnerLayoutIdLookup both return 0, the same
   * not-found value INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before touching InnerLayoutIdLookup, so a null tag does not force that table to be
    // built.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because auto-unboxing an absent entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Static nested holder class. Java initialises it on first access, so this table is built on the
   * first convertBrIdToString call rather than when the mapper class loads.
   */
  private static class InnerBrLookup {
    /**
     * Maps binding variable ids to their names. 66 is only the starting capacity, and the repeated
     * keys below leave fewer distinct entries than there are put calls.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(66);

    static {
      // Key 0 is put again with "all" further down. SparseArray.put replaces the earlier value, so
      // "_all" is never returned.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionListener");
      sKeys.put(2, "activity");
      sKeys.put(3, "address");
      sKeys.put(4, "advancePaymentResponse");
      // Overwrites the "_all" entry above, so convertBrIdToString(0) returns "all".
      sKeys.put(0, "all");
      sKeys.put(5, "bankAccount");
      // Ids do not follow the alphabetical order of the names (61 sits between 5 and 7). The table
      // only pairs each id with a name, so the order of puts matters only for repeated keys.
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
      // First of three puts for key 6; "model" and then "viewData" replace it later in this block.
      sKeys.put(6, "item");
      sKeys.put(31, "layoutChanged");
      sKeys.put(32, "listener");
      sKeys.put(33, "loadingDateVariable");
      // Replaces "item" for key 6, and is itself replaced by "viewData" below.
      sKeys.put(6, "model");
      sKeys.put(34, "otpDetails");
      sKeys.put(35, "pagerAdapter");
      sKeys.put(36, "paymentBreakup");
      sKeys.put(37, "paymentMode");
      sKeys.put(38, "paymentResponse");
      // Id 10 appears here, after ids 30 to 33. Its position in the block would matter only if the
      // key repeated.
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
      // Last put for key 6, so convertBrIdToString(6) returns "viewData". Moving this line above
      // the "model" put would change that result to "model".
      sKeys.put(6, "viewData");
      // Id 19 is put near the end of the block. No other line uses 19, so its position does not
      // affect the result.
      sKeys.put(19, "viewModel");
      sKeys.put(60, "vpaDetails");
    }
  }

  /**
   * Holder for the tag-to-layout table, built on the first getLayoutId call with a non-null tag.
   * Its keys use the same "layout/<name>_0" form the group methods compare against. It lists the
   * same layouts as INTERNAL_LAYOUT_ID_LOOKUP, so getLayoutId and getDataBinder agree on which
   * layouts this mapper handles.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 147 is only the initial capacity; the HashMap resizes according to its load factor, not this
     * count.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(147);

    static {
      // Each tag ends in "_0". A view tagged with any other suffix gets 0 from getLayoutId and an
      // IllegalArgumentException from the group methods.
      sKeys.put("layout/activity_add_new_address_0", R.layout.activity_add_new_address);
      sKeys.put("layout/activity_add_user_gst_0", R.layout.activity_add_user_gst);
      sKeys.put("layout/activity_address_book_0", R.layout.activity_address_book);
      sKeys.put("layout/activity_advance_payment_0", R.layout.activity_advance_payment);
      sKeys.put("layout/activity_checking_price_0", R.layout.activity_checking_price);
      sKeys.put("layout/activity_demand_0", R.layout.activity_demand);
      sKeys.put("layout/activity_demand_address_entry_0", R.layout.activity_demand_address_entry);
      sKeys.put("layout/activity_demand_details_0", R.layout.activity_demand_details);
      sKeys.put("layout/activity_demand_documents_0", R.layout.activity_demand_documents);
      sKeys.put("layout/activity_loading_date_time_0", R.layout.activity_loading_date_time);
      sKeys.put("layout/activity_post_demand_edit_0", R.layout.activity_post_demand_edit);
      sKeys.put("layout/activity_recent_trip_0", R.layout.activity_recent_trip);
      sKeys.put("layout/activity_repeat_demand_creation_0", R.layout.activity_repeat_demand_creation);
      sKeys.put("layout/activity_search_address_0", R.layout.activity_search_address);
      sKeys.put("layout/alert_dialog_info_0", R.layout.alert_dialog_info);
      sKeys.put("layout/alertdialog_no_slots_0", R.layout.alertdialog_no_slots);
      sKeys.put("layout/bottom_sheet_adv_payment_0", R.layout.bottom_sheet_adv_payment);
      sKeys.put("layout/bottom_sheet_advance_payment_confirm_0", R.layout.bottom_sheet_advance_payment_confirm);
      sKeys.put("layout/bottom_sheet_bidding_price_0", R.layout.bottom_sheet_bidding_price);
      sKeys.put("layout/bottom_sheet_billing_details_0", R.layout.bottom_sheet_billing_details);
      sKeys.put("layout/bottom_sheet_bilti_confirm_0", R.layout.bottom_sheet_bilti_confirm);
      sKeys.put("layout/bottom_sheet_bilti_timer_0", R.layout.bottom_sheet_bilti_timer);
      sKeys.put("layout/bottom_sheet_cancel_booking_0", R.layout.bottom_sheet_cancel_booking);
      sKeys.put("layout/bottom_sheet_cancel_reason_0", R.layout.bottom_sheet_cancel_reason);
      sKeys.put("layout/bottom_sheet_cancellation_policy_0", R.layout.bottom_sheet_cancellation_policy);
      sKeys.put("layout/bottom_sheet_damage_type_details_0", R.layout.bottom_sheet_damage_type_details);
      sKeys.put("layout/bottom_sheet_demand_cancel_info_0", R.layout.bottom_sheet_demand_cancel_info);
      sKeys.put("layout/bottom_sheet_demand_edit_0", R.layout.bottom_sheet_demand_edit);
      sKeys.put("layout/bottom_sheet_demand_payment_0", R.layout.bottom_sheet_demand_payment);
      sKeys.put("layout/bottom_sheet_demand_restiction_0", R.layout.bottom_sheet_demand_restiction);
      sKeys.put("layout/bottom_sheet_extra_charges_0", R.layout.bottom_sheet_extra_charges);
      sKeys.put("layout/bottom_sheet_generate_bilti_0", R.layout.bottom_sheet_generate_bilti);
      sKeys.put("layout/bottom_sheet_poc_edit_0", R.layout.bottom_sheet_poc_edit);
      sKeys.put("layout/bottom_sheet_ticket_details_0", R.layout.bottom_sheet_ticket_details);
      sKeys.put("layout/bottom_sheet_vpa_details_0", R.layout.bottom_sheet_vpa_details);
      sKeys.put("layout/bottomsheet_demand_cancellation_0", R.layout.bottomsheet_demand_cancellation);
      sKeys.put("layout/bottomsheet_material_type_0", R.layout.bottomsheet_material_type);
      sKeys.put("layout/bottomsheet_select_address_type_0", R.layout.bottomsheet_select_address_type);
      sKeys.put("layout/bs_billing_invoice_0", R.layout.bs_billing_invoice);
      sKeys.put("layout/bs_call_driver_0", R.layout.bs_call_driver);
      sKeys.put("layout/bs_cancel_expense_consent_0", R.layout.bs_cancel_expense_consent);
      sKeys.put("layout/bs_duplicate_demand_0", R.layout.bs_duplicate_demand);
      sKeys.put("layout/bs_unloading_time_0", R.layout.bs_unloading_time);
      sKeys.put("layout/date_slot_0", R.layout.date_slot);
      sKeys.put("layout/demand_price_0", R.layout.demand_price);
      sKeys.put("layout/fragment_add_new_address_0", R.layout.fragment_add_new_address);
      sKeys.put("layout/fragment_address_entry_0", R.layout.fragment_address_entry);
      sKeys.put("layout/fragment_consignee_address_0", R.layout.fragment_consignee_address);
      sKeys.put("layout/fragment_demand_address_0", R.layout.fragment_demand_address);
      sKeys.put("layout/fragment_demand_creation_0", R.layout.fragment_demand_creation);
      sKeys.put("layout/fragment_demand_details_view_0", R.layout.fragment_demand_details_view);
      sKeys.put("layout/fragment_demand_documets_0", R.layout.fragment_demand_documets);
      sKeys.put("layout/fragment_estimated_price_0", R.layout.fragment_estimated_price);
      sKeys.put("layout/fragment_expense_details_0", R.layout.fragment_expense_details);
      sKeys.put("layout/fragment_genrate_bilti_0", R.layout.fragment_genrate_bilti);
      sKeys.put("layout/fragment_loading_address_0", R.layout.fragment_loading_address);
      sKeys.put("layout/fragment_loading_date_0", R.layout.fragment_loading_date);
      sKeys.put("layout/fragment_loading_date_time_0", R.layout.fragment_loading_date_time);
      sKeys.put("layout/fragment_multi_address_coach_mark_0", R.layout.fragment_multi_address_coach_mark);
      sKeys.put("layout/fragment_multi_address_entry_0", R.layout.fragment_multi_address_entry);
      sKeys.put("layout/fragment_my_trip_list_0", R.layout.fragment_my_trip_list);
      sKeys.put("layout/fragment_order_list_0", R.layout.fragment_order_list);
      sKeys.put("layout/fragment_repeat_demand_creation_0", R.layout.fragment_repeat_demand_creation);
      sKeys.put("layout/fragment_saved_address_list_0", R.layout.fragment_saved_address_list);
      sKeys.put("layout/fragment_truck_requirement_0", R.layout.fragment_truck_requirement);
      sKeys.put("layout/fragment_vehicle_requirement_0", R.layout.fragment_vehicle_requirement);
      sKeys.put("layout/get_quote_layout_0", R.layout.get_quote_layout);
      sKeys.put("layout/halt_info_tracking_info_layout_0", R.layout.halt_info_tracking_info_layout);
      sKeys.put("layout/helpline_layout_0", R.layout.helpline_layout);
      sKeys.put("layout/item_address_0", R.layout.item_address);
      sKeys.put("layout/item_billing_type_0", R.layout.item_billing_type);
      sKeys.put("layout/item_cancel_reason_0", R.layout.item_cancel_reason);
      sKeys.put("layout/item_coupon_widget_0", R.layout.item_coupon_widget);
      sKeys.put("layout/item_damage_banner_0", R.layout.item_damage_banner);
      sKeys.put("layout/item_default_0", R.layout.item_default);
      sKeys.put("layout/item_demand_action_0", R.layout.item_demand_action);
      sKeys.put("layout/item_demand_address_0", R.layout.item_demand_address);
      sKeys.put("layout/item_demand_address_entry_0", R.layout.item_demand_address_entry);
      sKeys.put("layout/item_demand_details_category_0", R.layout.item_demand_details_category);
      sKeys.put("layout/item_demand_map_0", R.layout.item_demand_map);
      sKeys.put("layout/item_demand_rating_0", R.layout.item_demand_rating);
      sKeys.put("layout/item_demand_ticket_0", R.layout.item_demand_ticket);
      sKeys.put("layout/item_expense_consent_reason_0", R.layout.item_expense_consent_reason);
      sKeys.put("layout/item_footer_0", R.layout.item_footer);
      sKeys.put("layout/item_freight_0", R.layout.item_freight);
      sKeys.put("layout/item_help_support_0", R.layout.item_help_support);
      sKeys.put("layout/item_invoice_0", R.layout.item_invoice);
      sKeys.put("layout/item_loading_date_0", R.layout.item_loading_date);
      sKeys.put("layout/item_loading_unloading_address_0", R.layout.item_loading_unloading_address);
      sKeys.put("layout/item_lr_bilti_0", R.layout.item_lr_bilti);
      sKeys.put("layout/item_payment_extra_charges_0", R.layout.item_payment_extra_charges);
      sKeys.put("layout/item_pending_expenses_0", R.layout.item_pending_expenses);
      sKeys.put("layout/item_poc_0", R.layout.item_poc);
      sKeys.put("layout/item_price_breakup_view_0", R.layout.item_price_breakup_view);
      sKeys.put("layout/item_quotes_alternate_view_0", R.layout.item_quotes_alternate_view);
      sKeys.put("layout/item_quotes_main_view_0", R.layout.item_quotes_main_view);
      sKeys.put("layout/item_quotes_top_view_0", R.layout.item_quotes_top_view);
      sKeys.put("layout/item_special_request_0", R.layout.item_special_request);
      sKeys.put("layout/item_special_request_view_0", R.layout.item_special_request_view);
      sKeys.put("layout/item_sub_reason_0", R.layout.item_sub_reason);
      sKeys.put("layout/item_sugg_truck_type_0", R.layout.item_sugg_truck_type);
      sKeys.put("layout/item_ticket_0", R.layout.item_ticket);
      sKeys.put("layout/item_trip_summery_0", R.layout.item_trip_summery);
      sKeys.put("layout/item_truck_type_0", R.layout.item_truck_type);
      sKeys.put("layout/item_vehicle_assign_0", R.layout.item_vehicle_assign);
      sKeys.put("layout/loading_date_time_view_0", R.layout.loading_date_time_view);
      sKeys.put("layout/loading_receipt_0", R.layout.loading_receipt);
      sKeys.put("layout/location_item_0", R.layout.location_item);
      sKeys.put("layout/location_picker_layout_0", R.layout.location_picker_layout);
      sKeys.put("layout/map_location_info_window_0", R.layout.map_location_info_window);
      sKeys.put("layout/material_option_0", R.layout.material_option);
      sKeys.put("layout/material_option_item_0", R.layout.material_option_item);
      sKeys.put("layout/no_slot_alert_dialog_0", R.layout.no_slot_alert_dialog);
      sKeys.put("layout/order_item_0", R.layout.order_item);
      sKeys.put("layout/order_status_0", R.layout.order_status);
      sKeys.put("layout/row_billing_v2_0", R.layout.row_billing_v2);
      sKeys.put("layout/row_cancel_book_0", R.layout.row_cancel_book);
      sKeys.put("layout/row_material_vehicle_0", R.layout.row_material_vehicle);
      sKeys.put("layout/row_payment_item_0", R.layout.row_payment_item);
      sKeys.put("layout/row_poc_details_0", R.layout.row_poc_details);
      sKeys.put("layout/row_reciept_0", R.layout.row_reciept);
      sKeys.put("layout/row_vehicle_height_0", R.layout.row_vehicle_height);
      sKeys.put("layout/sticky_double_button_0", R.layout.sticky_double_button);
      sKeys.put("layout/time_slot_0", R.layout.time_slot);
      sKeys.put("layout/trip_summery_layout_0", R.layout.trip_summery_layout);
      sKeys.put("layout/unloading_date_slot_0", R.layout.unloading_date_slot);
      sKeys.put("layout/user_gst_item_0", R.layout.user_gst_item);
      sKeys.put("layout/view_address_list_0", R.layout.view_address_list);
      sKeys.put("layout/view_cancellation_sub_reason_0", R.layout.view_cancellation_sub_reason);
      sKeys.put("layout/view_date_widget_0", R.layout.view_date_widget);
      sKeys.put("layout/view_demand_action_0", R.layout.view_demand_action);
      sKeys.put("layout/view_express_delivery_0", R.layout.view_express_delivery);
      sKeys.put("layout/view_poc_add_new_address_0", R.layout.view_poc_add_new_address);
      sKeys.put("layout/view_policy_0", R.layout.view_policy);
      sKeys.put("layout/view_price_breakup_0", R.layout.view_price_breakup);
      sKeys.put("layout/view_special_request_0", R.layout.view_special_request);
      sKeys.put("layout/view_truck_height_0", R.layout.view_truck_height);
      sKeys.put("layout/view_truck_type_0", R.layout.view_truck_type);
      sKeys.put("layout/view_vehicle_date_0", R.layout.view_vehicle_date);
      // Adding a layout takes four coordinated changes: a put here, a put in
      // INTERNAL_LAYOUT_ID_LOOKUP, a LAYOUT_ constant, and a case in the group method chosen by
      // that constant's number.
      sKeys.put("layout/view_vehicle_details_0", R.layout.view_vehicle_details);
    }
  }
}
