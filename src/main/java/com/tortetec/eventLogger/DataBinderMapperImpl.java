/*
 * Maps layout resource ids and view tags to binding classes for six of this module's layouts.
 * INTERNAL_LAYOUT_ID_LOOKUP turns a layout resource id into a small local number that
 * getDataBinder switches on. The view's tag must then equal that layout's "layout/<name>_0" string
 * before the matching binding class is built around the view. InnerLayoutIdLookup runs the other
 * way, from those same tag strings back to resource ids, so getLayoutId and getDataBinder agree on
 * one set of tags. convertBrIdToString reads a separate table of binding variable names keyed by
 * integer id.
 */
package com.tortetec.eventLogger;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import databinding.ActivityEventDetailsReportBinding;
import databinding.ActivityReportDashboardBinding;
import databinding.ActivityReportDetailsBinding;
import databinding.LayoutReportSummeryBinding;
import app.binding.sheets.RowEventReportBinding;
import app.binding.sheets.RowSheetVersionBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get yields 0 for an absent key, so 0 stays
   * free to mean an unmapped layout.
   */
  private static final int LAYOUT_ACTIVITYEVENTDETAILSREPORT = 1;

  private static final int LAYOUT_ACTIVITYINFO = 2;

  private static final int LAYOUT_ACTIVITYREPORTDASHBOARD = 3;

  private static final int LAYOUT_ACTIVITYREPORTDETAILS = 4;

  private static final int LAYOUT_ANALYTICSLOGGERACTIVITYMAIN = 5;

  private static final int LAYOUT_ANALYTICSLOGGERFRAGMENTDETAIL = 6;

  private static final int LAYOUT_ITEMICONINFO = 7;

  private static final int LAYOUT_LAYOUTREPORTSUMMERY = 8;

  private static final int LAYOUT_ROWEVENTDETAILS = 9;

  private static final int LAYOUT_ROWEVENTREPORT = 10;

  private static final int LAYOUT_ROWSHEETVERSION = 11;

  private static final int LAYOUT_TOOLBAR = 12;

  /**
   * Filled once in the static block below with six resource-id to local-number pairs; a layout id
   * with no entry reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_details_report, LAYOUT_ACTIVITYEVENTDETAILSREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_dashboard, LAYOUT_ACTIVITYREPORTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_details, LAYOUT_ACTIVITYREPORTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_report_summery, LAYOUT_LAYOUTREPORTSUMMERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_event_report, LAYOUT_ROWEVENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_sheet_version, LAYOUT_ROWSHEETVERSION);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base-adapters mapper is listed so that its bindings can be resolved alongside this
    // module's own.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.row_event_report gives 10 (LAYOUT_ROWEVENTREPORT) and leads to
    // RowEventReportBinding; an id with no entry gives 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be mapped, so an unmapped layout whose view
      // has no tag returns null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEVENTDETAILSREPORT: {
          // The tag must be exactly this layout's string; a tag naming another layout, or any
          // non-String object, fails equals and reaches the throw below.
          if("layout/activity_event_details_report_0".equals(tag)) {
            return new ActivityEventDetailsReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_event_details_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTDASHBOARD: {
          if("layout/activity_report_dashboard_0".equals(tag)) {
            return new ActivityReportDashboardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTDETAILS: {
          if("layout/activity_report_details_0".equals(tag)) {
            return new ActivityReportDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_details is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREPORTSUMMERY: {
          if("layout/layout_report_summery_0".equals(tag)) {
            return new LayoutReportSummeryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_report_summery is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEVENTREPORT: {
          if("layout/row_event_report_0".equals(tag)) {
            return new RowEventReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_event_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSHEETVERSION: {
          if("layout/row_sheet_version_0".equals(tag)) {
            return new RowSheetVersionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_sheet_version is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id has no entry in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns here, before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked for presence; the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put, so an id such as 63 comes back as
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check keeps an unknown tag from being unboxed, which would throw a
    // NullPointerException; such a tag yields 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The table sits in a nested class, so it is only built when the class is first used, on the
   * first call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(66);

    static {
      // Keys 0 and 6 are put more than once; each later put replaces the earlier string, so 0 ends
      // as "all" and 6 as "viewData".
      sKeys.put(0, "_all");
      sKeys.put(1, "actionListener");
      sKeys.put(2, "activity");
      sKeys.put(3, "address");
      sKeys.put(4, "advancePaymentResponse");
      sKeys.put(0, "all");
      sKeys.put(5, "bankAccount");
      // Entries are looked up by key, not by position, so ids such as 61 and 62 placed among lower
      // ids do not change any lookup.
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

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings getDataBinder compares against. Example:
     * "layout/row_event_report_0" maps to R.layout.row_event_report, which
     * INTERNAL_LAYOUT_ID_LOOKUP in turn maps to 10.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_event_details_report_0", R.layout.activity_event_details_report);
      sKeys.put("layout/activity_report_dashboard_0", R.layout.activity_report_dashboard);
      sKeys.put("layout/activity_report_details_0", R.layout.activity_report_details);
      sKeys.put("layout/layout_report_summery_0", R.layout.layout_report_summery);
      sKeys.put("layout/row_event_report_0", R.layout.row_event_report);
      sKeys.put("layout/row_sheet_version_0", R.layout.row_sheet_version);
    }
  }
}
