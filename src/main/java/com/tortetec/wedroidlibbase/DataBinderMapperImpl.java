/*
 * Maps this module's Android layout resource ids to their generated binding classes for the data
 * binding runtime. A static SparseIntArray turns each layout id into a small local constant.
 * getDataBinder switches on that constant, checks the root view's tag string and constructs the
 * matching binding. getLayoutId goes the other way, from tag string to layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads names from InnerBrLookup. collectDependencies
 * returns the one further mapper this class lists for the runtime.
 */
package com.tortetec.wedroidlibbase;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding4.ActivityWeCameraBinding;
import app.databinding4.CarouselImageCardBinding2;
import app.databinding4.WeBannerView1Binding;
import app.databinding4.WeBannerViewBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so in
   * getDataBinder 0 means the layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYWECAMERA = 1;

  private static final int LAYOUT_CAROUSELIMAGECARD = 2;

  private static final int LAYOUT_NUMBERTOTEXT = 3;

  private static final int LAYOUT_WEBANNERVIEW = 4;

  private static final int LAYOUT_WEBANNERVIEW1 = 5;

  /**
   * Filled once in the static block below, with R.layout ids as keys and the LAYOUT_ constants as
   * values, and only read after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    // Adding a layout needs an entry here, a constant, a switch case in getDataBinder and a tag
    // entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_we_camera, LAYOUT_ACTIVITYWECAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carousel_image_card, LAYOUT_CAROUSELIMAGECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.number_to_text, LAYOUT_NUMBERTOTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.we_banner_view, LAYOUT_WEBANNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.we_banner_view_1, LAYOUT_WEBANNERVIEW1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Each call builds a new list holding exactly one mapper, the androidx base adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.we_banner_view gives 4, while an id from another module gives 0 and falls
    // through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is required before the switch because every case matches on the tag string, so a
      // null tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWECAMERA: {
          // The tag must equal "layout/activity_we_camera_0" exactly. Any other non-null tag, such
          // as one from a different layout, raises IllegalArgumentException naming the received
          // tag.
          if ("layout/activity_we_camera_0".equals(tag)) {
            return new ActivityWeCameraBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_we_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_CAROUSELIMAGECARD: {
          if ("layout/carousel_image_card_0".equals(tag)) {
            return new CarouselImageCardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for carousel_image_card is invalid. Received: " + tag);
        }
        case  LAYOUT_NUMBERTOTEXT: {
          if ("layout/number_to_text_0".equals(tag)) {
            // The fully qualified name has the same effect as an import. It resolves to the same
            // app.databinding4 package as the other bindings.
            return new app.databinding4.NumberToTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for number_to_text is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBANNERVIEW: {
          if ("layout/we_banner_view_0".equals(tag)) {
            return new WeBannerViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for we_banner_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBANNERVIEW1: {
          // The expected tag carries the layout's own "_1" suffix, so passing
          // "layout/we_banner_view_0" with this id throws rather than binding WeBannerViewBinding.
          if ("layout/we_banner_view_1_0".equals(tag)) {
            return new WeBannerView1Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for we_banner_view_1 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids the lookup mapped to 0, and null tells the caller this mapper has no
    // binding for the id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and no case follows. A local layout with a tagged
      // first view still reaches the null below, and an untagged one throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, such as 63. Keys 0 and 6 are put more
    // than once and each later put replaces the earlier value, so 0 gives "all" and 6 gives
    // "viewData".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0 without touching the map, and so does any tag not listed, such as
    // "layout/we_banner_view_2_0".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * 66 only sets the initial capacity, and the block below fills keys 0 through 62.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(66);

    static {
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
     * Keys are the exact tag strings getDataBinder compares against, so the two must change
     * together when a layout is added or renamed.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_we_camera_0", R.layout.activity_we_camera);
      sKeys.put("layout/carousel_image_card_0", R.layout.carousel_image_card);
      sKeys.put("layout/number_to_text_0", R.layout.number_to_text);
      sKeys.put("layout/we_banner_view_0", R.layout.we_banner_view);
      sKeys.put("layout/we_banner_view_1_0", R.layout.we_banner_view_1);
    }
  }
}
