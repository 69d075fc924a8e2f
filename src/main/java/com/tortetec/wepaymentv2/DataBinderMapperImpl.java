/*
 * Turns the one layout this module owns, activity_we_payment, into an ActivityWePaymentBinding,
 * and answers every other layout id or tag with null or 0. A resource layout id is first mapped
 * through INTERNAL_LAYOUT_ID_LOOKUP to a small local case number. The root view's tag is then
 * checked before the binding is built. getLayoutId runs the reverse path, from the tag string to
 * the layout id. Both static tables are filled in static initializers, and collectDependencies
 * names five further mappers.
 */
package com.tortetec.wepaymentv2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

import paymentbinding.ActivityWePaymentBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * This is the local case number for activity_we_payment. It must be above 0, because
   * getDataBinder treats 0, which SparseIntArray returns for a missing key, as a layout this
   * mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYWEPAYMENT = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    // This is the only entry: the resource id of activity_we_payment maps to case 1, and any other
    // layout id reads back as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortetec.wepaymentv2.R.layout.activity_we_payment, LAYOUT_ACTIVITYWEPAYMENT);
  }

  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a new list on each call, with capacity set to the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tortetec.webase.DataBinderMapperImpl());
    result.add(new com.tortetec.wecommon.DataBinderMapperImpl());
    result.add(new com.tortetec.wedroidlibbase.DataBinderMapperImpl());
    result.add(new com.tortetec.westyle.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layoutId equal to R.layout.activity_we_payment gives 1, so the tag is checked;
    // any other id gives 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view carries no tag is rejected here, before the switch is
        // reached.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWEPAYMENT: {
          // The tag must equal this exact string. Calling equals on the literal also returns false
          // for a tag that is not a String, which leads to the exception below.
          if ("layout/activity_we_payment_0".equals(tag)) {
            return new ActivityWePaymentBinding(component, view);
          }
          // A known layout with any other tag throws, with the received tag in the message,
          // instead of returning null.
          throw new IllegalArgumentException("The tag for activity_we_payment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The multi-view overload has no cases, so even activity_we_payment ends at null once its
    // first view's tag proves non-null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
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
    // Returns null for any id outside the keys 0 to 62 held by InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0. "layout/activity_we_payment_0" is the only tag with an
    // entry, so every other string also gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only when the map found a value, so an unknown tag cannot throw here.
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(66);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "actionListener");
      sKeys.put(2, "activity");
      sKeys.put(3, "address");
      sKeys.put(4, "advancePaymentResponse");
      // A second put on key 0 replaces "_all", so id 0 reads back as "all".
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
      // Key 6 was written twice before this, as "item" and "model"; this last put wins, so id 6
      // maps to "viewData".
      sKeys.put(6, "viewData");
      sKeys.put(19, "viewModel");
      sKeys.put(60, "vpaDetails");
    }
  }

  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(1);

    static {
      // This is the reverse of the INTERNAL_LAYOUT_ID_LOOKUP entry: the same tag string that
      // getDataBinder accepts leads back to the same resource id.
      sKeys.put("layout/activity_we_payment_0", com.tortetec.wepaymentv2.R.layout.activity_we_payment);
    }
  }
}
