package com.tortetec.westyle;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import stylebinding.AlertdialogDetentionPolicyBinding;
import stylebinding.LayoutPaymentStatusAlertBinding;
import stylebinding.ProgressLayoutBinding;
import stylebinding.ShowPermissionAlertDialogBinding;
import stylebinding.SnackbarAlertViewBinding;
import stylebinding.ToolbarLayoutBinding2;
import stylebinding.WebasePermissionAlertDialogBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the seven layouts of this module to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids 1 to 7 follow the alphabetical order of layout names; each must stay unique and
   * positive, because 0 is the lookup's miss value.
   */
  private static final int LAYOUT_ALERTDIALOGDETENTIONPOLICY = 1;

  private static final int LAYOUT_LAYOUTPAYMENTSTATUSALERT = 2;

  private static final int LAYOUT_PROGRESSLAYOUT = 3;

  private static final int LAYOUT_SHOWPERMISSIONALERTDIALOG = 4;

  private static final int LAYOUT_SNACKBARALERTVIEW = 5;

  private static final int LAYOUT_TOOLBARLAYOUT = 6;

  private static final int LAYOUT_WEBASEPERMISSIONALERTDIALOG = 7;

  /**
   * Capacity 7 equals the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    // Each put pairs a resource id with one of the constants above; a layout left out here is
    // never bound by this mapper even if it has a case below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alertdialog_detention_policy, LAYOUT_ALERTDIALOGDETENTIONPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_status_alert, LAYOUT_LAYOUTPAYMENTSTATUSALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_layout, LAYOUT_PROGRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_permission_alert_dialog, LAYOUT_SHOWPERMISSIONALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.snackbar_alert_view, LAYOUT_SNACKBARALERTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_layout, LAYOUT_TOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webase_permission_alert_dialog, LAYOUT_WEBASEPERMISSIONALERTDIALOG);
  }

  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // This mapper lists only two dependencies, fewer than the modules that include it.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tortetec.wedroidlibbase.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids found in the table go on to the tag check; others return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag cannot be matched to a layout and throws before the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ALERTDIALOGDETENTIONPOLICY: {
          // Tags follow "layout/<name>_0"; any other tag on a known layout throws
          // IllegalArgumentException.
          if ("layout/alertdialog_detention_policy_0".equals(tag)) {
            return new AlertdialogDetentionPolicyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for alertdialog_detention_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAYMENTSTATUSALERT: {
          if ("layout/layout_payment_status_alert_0".equals(tag)) {
            return new LayoutPaymentStatusAlertBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment_status_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSLAYOUT: {
          if ("layout/progress_layout_0".equals(tag)) {
            return new ProgressLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWPERMISSIONALERTDIALOG: {
          if ("layout/show_permission_alert_dialog_0".equals(tag)) {
            return new ShowPermissionAlertDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for show_permission_alert_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SNACKBARALERTVIEW: {
          if ("layout/snackbar_alert_view_0".equals(tag)) {
            return new SnackbarAlertViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for snackbar_alert_view is invalid. Received: " + tag);
        }
        // toolbar_layout binds to ToolbarLayoutBinding2; the class name does not follow the layout
        // name, so changes here must keep the two in step.
        case  LAYOUT_TOOLBARLAYOUT: {
          if ("layout/toolbar_layout_0".equals(tag)) {
            return new ToolbarLayoutBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBASEPERMISSIONALERTDIALOG: {
          if ("layout/webase_permission_alert_dialog_0".equals(tag)) {
            return new WebasePermissionAlertDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for webase_permission_alert_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before views[0] is touched.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No multi-root layouts are registered, so every id returns null here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }
}
