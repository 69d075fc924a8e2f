/*
 * Connects this module's twenty layouts to their binding classes, converts tag strings back to
 * layout ids, and names seven mappers it relies on. Three of those are the welytics, wepaymentv2
 * and westyle mappers, whose own dependency lists overlap with this one. getDataBinder maps a
 * resource layout id through INTERNAL_LAYOUT_ID_LOOKUP to a local case from 1 to 20 and requires
 * the root view to carry a tag equal to the exact expected string before building the binding.
 * getLayoutId walks InnerLayoutIdLookup from that same string back to the resource id. All lookup
 * tables are static and filled once; the two nested holders are filled on first use.
 */
package com.tortetec.wewallet;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import ui.databinding.ActivityAddMoneyWalletBinding;
import ui.databinding.ActivityDuePaymentBinding;
import ui.databinding.ActivityPaymentSummeryBinding;
import ui.databinding.AddMoneySheetBindingImpl;
import ui.databinding.BottomSheetPartialPayBinding;
import ui.databinding.BottomSheetSharePaymentLinkBinding;
import ui.databinding.EmptyTransactionBindingImpl;
import ui.databinding.FragmentWalletBinding;
import ui.databinding.LayoutAddMoneyBinding;
import ui.databinding.LayoutNeftDetailsBinding;
import ui.databinding.LayoutTdsInformationBinding;
import ui.databinding.PaymentSummaryBindingImpl;
import ui.databinding.RowAmountBinding;
import ui.databinding.RowLivePendingAmountBinding;
import ui.databinding.RowPaymentBreakupBinding;
import ui.databinding.RowPaymentTagsBinding;
import ui.databinding.RowShareDocumentBinding;
import ui.databinding.ShareLinkRowBindingImpl;
import ui.databinding.SuccessPaymentBindingImpl;
import ui.databinding.TransactionHistoryBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local case numbers run from 1 to 20 in the alphabetical order of the layout names. 0 is never
   * used, because SparseIntArray returns 0 for a layout id that has no entry.
   */
  private static final int LAYOUT_ACTIVITYADDMONEYWALLET = 1;

  private static final int LAYOUT_ACTIVITYDUEPAYMENT = 2;

  private static final int LAYOUT_ACTIVITYPAYMENTSUMMERY = 3;

  /**
   * This constant is named for activity_success_due_payment, but its case builds
   * SuccessPaymentBindingImpl rather than a class named after the layout.
   */
  private static final int LAYOUT_ACTIVITYSUCCESSDUEPAYMENT = 4;

  /**
   * The spelling follows the layout activity_transanction_history. The tag string and lookup key
   * must keep that same spelling or the equals match fails.
   */
  private static final int LAYOUT_ACTIVITYTRANSANCTIONHISTORY = 5;

  private static final int LAYOUT_ADDMONEYBOTTOMSHEET = 6;

  private static final int LAYOUT_BOTTOMSHEETPARTIALPAY = 7;

  private static final int LAYOUT_BOTTOMSHEETSHAREPAYMENTLINK = 8;

  private static final int LAYOUT_FRAGMENTWALLET = 9;

  private static final int LAYOUT_LAYOUTADDMONEY = 10;

  private static final int LAYOUT_LAYOUTNEFTDETAILS = 11;

  private static final int LAYOUT_LAYOUTTDSINFORMATION = 12;

  private static final int LAYOUT_ROWAMOUNT = 13;

  private static final int LAYOUT_ROWLIVEPENDINGAMOUNT = 14;

  private static final int LAYOUT_ROWPAYMENTBREAKUP = 15;

  private static final int LAYOUT_ROWPAYMENTTAGS = 16;

  private static final int LAYOUT_ROWSHAREDOCUMENT = 17;

  private static final int LAYOUT_ROWSHAREPAYMENTLINK = 18;

  /**
   * Cases 18 and 19 build ShareLinkRowBindingImpl and PaymentSummaryBindingImpl, whose names do
   * not follow the layouts row_share_payment_link and row_transation_history.
   */
  private static final int LAYOUT_ROWTRANSATIONHISTORY = 19;

  private static final int LAYOUT_TRANSACTIONHISTORYEMPTY = 20;

  /**
   * Capacity 20 matches the twenty puts in the static block; the keys are resource ids and the
   * values are the local cases.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each R.layout id here needs a matching case in getDataBinder and a matching tag key in
    // InnerLayoutIdLookup. An entry with no case would let getDataBinder fall through to null
    // after the tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_money_wallet, LAYOUT_ACTIVITYADDMONEYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_due_payment, LAYOUT_ACTIVITYDUEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_summery, LAYOUT_ACTIVITYPAYMENTSUMMERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_success_due_payment, LAYOUT_ACTIVITYSUCCESSDUEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transanction_history, LAYOUT_ACTIVITYTRANSANCTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_money_bottom_sheet, LAYOUT_ADDMONEYBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_partial_pay, LAYOUT_BOTTOMSHEETPARTIALPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_share_payment_link, LAYOUT_BOTTOMSHEETSHAREPAYMENTLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_money, LAYOUT_LAYOUTADDMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_neft_details, LAYOUT_LAYOUTNEFTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tds_information, LAYOUT_LAYOUTTDSINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_amount, LAYOUT_ROWAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_live_pending_amount, LAYOUT_ROWLIVEPENDINGAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_payment_breakup, LAYOUT_ROWPAYMENTBREAKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_payment_tags, LAYOUT_ROWPAYMENTTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_share_document, LAYOUT_ROWSHAREDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_share_payment_link, LAYOUT_ROWSHAREPAYMENTLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_transation_history, LAYOUT_ROWTRANSATIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_history_empty, LAYOUT_TRANSACTIONHISTORYEMPTY);
  }

  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a new list of seven mappers on each call. The westyle mapper appears here and also
    // inside the welytics and wepaymentv2 lists, so the same module can be reached by more than
    // one path.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tortetec.webase.DataBinderMapperImpl());
    result.add(new com.tortetec.wecommon.DataBinderMapperImpl());
    result.add(new com.tortetec.wedroidlibbase.DataBinderMapperImpl());
    result.add(new com.tortetec.welytics.DataBinderMapperImpl());
    result.add(new com.tortetec.wepaymentv2.DataBinderMapperImpl());
    result.add(new com.tortetec.westyle.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.row_amount gives 13, and after the tag check the switch builds
    // RowAmountBinding. Any id not among the twenty gives 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // This check runs before the switch, so a known layout without a tag fails with
        // RuntimeException rather than IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDMONEYWALLET: {
          // Each case compares the tag with one literal using equals, which is false both for a
          // different string and for a tag that is not a String.
          if ("layout/activity_add_money_wallet_0".equals(tag)) {
            return new ActivityAddMoneyWalletBinding(component, view);
          }
          // A wrong tag for a known layout throws, with the received tag in the message, instead
          // of returning null.
          throw new IllegalArgumentException("The tag for activity_add_money_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDUEPAYMENT: {
          if ("layout/activity_due_payment_0".equals(tag)) {
            return new ActivityDuePaymentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_due_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTSUMMERY: {
          if ("layout/activity_payment_summery_0".equals(tag)) {
            return new ActivityPaymentSummeryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_summery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUCCESSDUEPAYMENT: {
          if ("layout/activity_success_due_payment_0".equals(tag)) {
            // The layout activity_success_due_payment yields SuccessPaymentBindingImpl.
            return new SuccessPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_success_due_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSANCTIONHISTORY: {
          if ("layout/activity_transanction_history_0".equals(tag)) {
            // The layout activity_transanction_history yields TransactionHistoryBindingImpl.
            return new TransactionHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transanction_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDMONEYBOTTOMSHEET: {
          if ("layout/add_money_bottom_sheet_0".equals(tag)) {
            // The layout add_money_bottom_sheet yields AddMoneySheetBindingImpl.
            return new AddMoneySheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_money_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETPARTIALPAY: {
          if ("layout/bottom_sheet_partial_pay_0".equals(tag)) {
            return new BottomSheetPartialPayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_partial_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSHAREPAYMENTLINK: {
          if ("layout/bottom_sheet_share_payment_link_0".equals(tag)) {
            return new BottomSheetSharePaymentLinkBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_share_payment_link is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLET: {
          if ("layout/fragment_wallet_0".equals(tag)) {
            // Case 9: fragment_wallet is the only layout here whose name starts with fragment.
            return new FragmentWalletBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADDMONEY: {
          if ("layout/layout_add_money_0".equals(tag)) {
            return new LayoutAddMoneyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_money is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNEFTDETAILS: {
          if ("layout/layout_neft_details_0".equals(tag)) {
            return new LayoutNeftDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_neft_details is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTDSINFORMATION: {
          if ("layout/layout_tds_information_0".equals(tag)) {
            return new LayoutTdsInformationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tds_information is invalid. Received: " + tag);
        }
        // Example: a root view tagged "layout/row_amount_0" under case 13 gives a
        // RowAmountBinding. Tagged "layout/row_payment_tags_0", the same view throws, since each
        // case accepts only its own tag.
        case  LAYOUT_ROWAMOUNT: {
          if ("layout/row_amount_0".equals(tag)) {
            return new RowAmountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLIVEPENDINGAMOUNT: {
          if ("layout/row_live_pending_amount_0".equals(tag)) {
            return new RowLivePendingAmountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_live_pending_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPAYMENTBREAKUP: {
          if ("layout/row_payment_breakup_0".equals(tag)) {
            return new RowPaymentBreakupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_payment_breakup is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPAYMENTTAGS: {
          if ("layout/row_payment_tags_0".equals(tag)) {
            return new RowPaymentTagsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_payment_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSHAREDOCUMENT: {
          if ("layout/row_share_document_0".equals(tag)) {
            return new RowShareDocumentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_share_document is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSHAREPAYMENTLINK: {
          if ("layout/row_share_payment_link_0".equals(tag)) {
            // The layout row_share_payment_link yields ShareLinkRowBindingImpl, so searching by
            // the layout name will not find this class.
            return new ShareLinkRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_share_payment_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTRANSATIONHISTORY: {
          if ("layout/row_transation_history_0".equals(tag)) {
            // The layout row_transation_history yields PaymentSummaryBindingImpl, while
            // activity_payment_summery in case 3 uses ActivityPaymentSummeryBinding.
            return new PaymentSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_transation_history is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONHISTORYEMPTY: {
          if ("layout/transaction_history_empty_0".equals(tag)) {
            // Case 20 is the last value the lookup holds. Every stored case has a branch, so a
            // known layout never reaches the final return.
            return new EmptyTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_history_empty is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked. With no cases below, even a known layout returns null once that
      // tag is present.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids outside 0 to 62.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without any lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gets null from the map and 0 here; unboxing happens only for a found value.
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * These are the same 66 puts as in the welytics, wepaymentv2 and westyle mappers, run on first
     * use of InnerBrLookup. Repeated keys leave 63 entries.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(66);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "actionListener");
      sKeys.put(2, "activity");
      sKeys.put(3, "address");
      sKeys.put(4, "advancePaymentResponse");
      // A second put on key 0 replaces "_all", so id 0 maps to "all".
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
      // This is the first of three puts on key 6; "model" and then "viewData" replace it.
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
      // This is the last put on key 6, so id 6 reads "viewData".
      sKeys.put(6, "viewData");
      sKeys.put(19, "viewModel");
      sKeys.put(60, "vpaDetails");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps tag strings to resource ids. getLayoutId reads it, and getDataBinder compares tags
     * against the same strings.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(20);

    static {
      // Example: "layout/activity_add_money_wallet_0" gives R.layout.activity_add_money_wallet,
      // which INTERNAL_LAYOUT_ID_LOOKUP turns into case 1.
      sKeys.put("layout/activity_add_money_wallet_0", R.layout.activity_add_money_wallet);
      sKeys.put("layout/activity_due_payment_0", R.layout.activity_due_payment);
      sKeys.put("layout/activity_payment_summery_0", R.layout.activity_payment_summery);
      sKeys.put("layout/activity_success_due_payment_0", R.layout.activity_success_due_payment);
      sKeys.put("layout/activity_transanction_history_0", R.layout.activity_transanction_history);
      sKeys.put("layout/add_money_bottom_sheet_0", R.layout.add_money_bottom_sheet);
      sKeys.put("layout/bottom_sheet_partial_pay_0", R.layout.bottom_sheet_partial_pay);
      sKeys.put("layout/bottom_sheet_share_payment_link_0", R.layout.bottom_sheet_share_payment_link);
      sKeys.put("layout/fragment_wallet_0", R.layout.fragment_wallet);
      sKeys.put("layout/layout_add_money_0", R.layout.layout_add_money);
      sKeys.put("layout/layout_neft_details_0", R.layout.layout_neft_details);
      sKeys.put("layout/layout_tds_information_0", R.layout.layout_tds_information);
      sKeys.put("layout/row_amount_0", R.layout.row_amount);
      sKeys.put("layout/row_live_pending_amount_0", R.layout.row_live_pending_amount);
      sKeys.put("layout/row_payment_breakup_0", R.layout.row_payment_breakup);
      sKeys.put("layout/row_payment_tags_0", R.layout.row_payment_tags);
      sKeys.put("layout/row_share_document_0", R.layout.row_share_document);
      sKeys.put("layout/row_share_payment_link_0", R.layout.row_share_payment_link);
      sKeys.put("layout/row_transation_history_0", R.layout.row_transation_history);
      // This is the last of the twenty entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/transaction_history_empty_0", R.layout.transaction_history_empty);
    }
  }
}
