/*
 * Maps this module's seven layouts to their binding classes, maps tag strings back to layout ids,
 * and lists the two mappers it depends on. getDataBinder converts a resource layout id through
 * INTERNAL_LAYOUT_ID_LOOKUP into a local case from 1 to 7 and requires a non-null tag on the root
 * view. It builds the matching binding only when that tag is the exact expected string.
 * getLayoutId does the reverse through InnerLayoutIdLookup, and convertBrIdToString reads the
 * variable-name table in InnerBrLookup. The tables for a layout must agree: the tag string checked
 * in each case is the key put for that layout in InnerLayoutIdLookup.
 */
package com.tortetec.westyle;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.databinding3.AlertdialogDetentionPolicyBinding;
import app.databinding3.LayoutPaymentStatusAlertBinding;
import app.databinding3.ProgressLayoutBinding;
import app.databinding3.ShowPermissionAlertDialogBinding;
import app.databinding3.SnackbarAlertViewBinding;
import app.databinding3.ToolbarLayoutBinding2;
import app.databinding3.WebasePermissionAlertDialogBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local case numbers run from 1 to 7, one per layout. They start at 1 because a 0 from the
   * sparse lookup means the layout id is not handled here. Adding a layout takes a new constant, a
   * lookup entry, a switch case and a tag entry.
   */
  private static final int LAYOUT_ALERTDIALOGDETENTIONPOLICY = 1;

  private static final int LAYOUT_LAYOUTPAYMENTSTATUSALERT = 2;

  private static final int LAYOUT_PROGRESSLAYOUT = 3;

  private static final int LAYOUT_SHOWPERMISSIONALERTDIALOG = 4;

  private static final int LAYOUT_SNACKBARALERTVIEW = 5;

  private static final int LAYOUT_TOOLBARLAYOUT = 6;

  private static final int LAYOUT_WEBASEPERMISSIONALERTDIALOG = 7;

  /**
   * Capacity 7 matches the seven puts below; the keys are resource ids and the values are the
   * local case numbers.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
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
    // Returns a new list on each call holding two mappers, in the order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tortetec.wedroidlibbase.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.toolbar_layout gives 6, so after the tag check the switch builds
    // ToolbarLayoutBinding2. An id not among the seven gives 0 and skips to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // This check runs before the switch, so a known layout without a tag fails with
        // RuntimeException rather than IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case follows one pattern. An exact tag match builds the binding from component and
        // view; anything else throws IllegalArgumentException naming the layout and the tag
        // received.
        case  LAYOUT_ALERTDIALOGDETENTIONPOLICY: {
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
          // Example: the tag "layout/progress_layout_0" yields a ProgressLayoutBinding, while a
          // tag of a different layout, such as "layout/toolbar_layout_0", fails equals and throws.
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
        // The class built for toolbar_layout is ToolbarLayoutBinding2; the tag checked and the
        // lookup key both use the name toolbar_layout.
        case  LAYOUT_TOOLBARLAYOUT: {
          if ("layout/toolbar_layout_0".equals(tag)) {
            return new ToolbarLayoutBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
        }
        // This is the last of the seven cases. Every value the lookup holds has a case, so a known
        // layout either returns a binding or throws and never reaches the final return.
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
    // A null or empty array returns null at once, before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. With no cases in the switch below, a known layout
      // ends at null once this check passes.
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
    // Returns the name stored for localId, or null for an id outside 0 to 62.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without a map lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only for a found value, so an unknown tag gives 0 instead of throwing.
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Filled on first access to InnerBrLookup. The 66 puts land on 63 distinct keys, 0 to 62,
     * because keys 0 and 6 are written more than once.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(66);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "actionListener");
      sKeys.put(2, "activity");
      sKeys.put(3, "address");
      sKeys.put(4, "advancePaymentResponse");
      // This overwrites "_all", so id 0 reads back as "all".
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
      // This is the final write to key 6; "item" and "model" before it are replaced, so id 6 reads
      // "viewData".
      sKeys.put(6, "viewData");
      sKeys.put(19, "viewModel");
      sKeys.put(60, "vpaDetails");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps tag strings to resource ids for getLayoutId. Its keys are the same strings that the
     * getDataBinder cases compare against.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(7);

    static {
      // Example: getLayoutId("layout/alertdialog_detention_policy_0") returns
      // R.layout.alertdialog_detention_policy, which getDataBinder turns back into case 1.
      sKeys.put("layout/alertdialog_detention_policy_0", R.layout.alertdialog_detention_policy);
      sKeys.put("layout/layout_payment_status_alert_0", R.layout.layout_payment_status_alert);
      sKeys.put("layout/progress_layout_0", R.layout.progress_layout);
      sKeys.put("layout/show_permission_alert_dialog_0", R.layout.show_permission_alert_dialog);
      sKeys.put("layout/snackbar_alert_view_0", R.layout.snackbar_alert_view);
      sKeys.put("layout/toolbar_layout_0", R.layout.toolbar_layout);
      // This is the last of seven entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/webase_permission_alert_dialog_0", R.layout.webase_permission_alert_dialog);
    }
  }
}
