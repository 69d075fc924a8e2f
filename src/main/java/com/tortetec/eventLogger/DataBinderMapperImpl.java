package com.tortetec.eventLogger;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import databinding.ActivityEventDetailsReportBinding;
import databinding.ActivityInfoBinding;
import databinding.ActivityReportDashboardBinding;
import databinding.ActivityReportDetailsBinding;
import databinding.AnalyticsLoggerActivityMainBinding;
import databinding.AnalyticsLoggerFragmentDetailBinding;
import databinding.ItemIconInfoBinding;
import databinding.LayoutReportSummeryBinding;
import databinding.RowEventDetailsBinding;
import databinding.RowEventReportBinding;
import databinding.RowSheetVersionBinding;
import databinding.ToolbarBinding;

/**
 * Maps this module's layout resource ids to binding classes; it returns null for layouts it does
 * not own so that other mappers can handle them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These constants must stay distinct and above zero, because the lookup treats 0 as a missing
   * key.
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
   * Translates a resource id to a small local constant that the switch uses; the initial capacity
   * matches the twelve entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Layouts in R.layout that are left out of this table never get a binding from this mapper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_details_report, LAYOUT_ACTIVITYEVENTDETAILSREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info, LAYOUT_ACTIVITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_dashboard, LAYOUT_ACTIVITYREPORTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_details, LAYOUT_ACTIVITYREPORTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.analytics_logger_activity_main, LAYOUT_ANALYTICSLOGGERACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.analytics_logger_fragment_detail, LAYOUT_ANALYTICSLOGGERFRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_icon_info, LAYOUT_ITEMICONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_report_summery, LAYOUT_LAYOUTREPORTSUMMERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_event_details, LAYOUT_ROWEVENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_event_report, LAYOUT_ROWEVENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_sheet_version, LAYOUT_ROWSHEETVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Only the base adapters mapper is listed, so layouts from other modules are resolved through
    // it.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a layout id it does not hold, and every local constant
    // starts at 1, so 0 means "not this module's layout" and leads to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view built for binding carries its layout name as a tag; without one the view cannot be
      // matched to a binding class, so this fails hard instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEVENTDETAILSREPORT: {
          // The tag must name both the layout and its root index; for example, "layout/toolbar_0"
          // is the tag of the first root of toolbar. Any other tag for a known layout is an error,
          // not a miss.
          if("layout/activity_event_details_report_0".equals(tag)) {
            return new ActivityEventDetailsReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_event_details_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFO: {
          if("layout/activity_info_0".equals(tag)) {
            return new ActivityInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info is invalid. Received: " + tag);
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
        case  LAYOUT_ANALYTICSLOGGERACTIVITYMAIN: {
          if("layout/analytics_logger_activity_main_0".equals(tag)) {
            return new AnalyticsLoggerActivityMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for analytics_logger_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ANALYTICSLOGGERFRAGMENTDETAIL: {
          if("layout/analytics_logger_fragment_detail_0".equals(tag)) {
            return new AnalyticsLoggerFragmentDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for analytics_logger_fragment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMICONINFO: {
          if("layout/item_icon_info_0".equals(tag)) {
            return new ItemIconInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_icon_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREPORTSUMMERY: {
          if("layout/layout_report_summery_0".equals(tag)) {
            return new LayoutReportSummeryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_report_summery is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEVENTDETAILS: {
          if("layout/row_event_details_0".equals(tag)) {
            return new RowEventDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_event_details is invalid. Received: " + tag);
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
        case  LAYOUT_TOOLBAR: {
          if("layout/toolbar_0".equals(tag)) {
            return new ToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from the lookup; for a known id every case either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array has no root to check, so it returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A known layout with a tagged first view still returns null below, because no layout here is
    // handled as a multi-root binding; only a missing tag throws.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
