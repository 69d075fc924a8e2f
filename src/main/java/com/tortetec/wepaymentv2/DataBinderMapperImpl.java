package com.tortetec.wepaymentv2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

import paymentbinding.ActivityWePaymentBinding;

/**
 * Maps this module's single layout, activity_we_payment, to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 so that the lookup's default of 0 means "not ours".
   */
  private static final int LAYOUT_ACTIVITYWEPAYMENT = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    // The key is the resource id from this module's R class, not the shared app R.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortetec.wepaymentv2.R.layout.activity_we_payment, LAYOUT_ACTIVITYWEPAYMENT);
  }

  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below.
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
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Ids not in the table return null so another mapper in the chain can handle them.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWEPAYMENT: {
          // The tag must name the layout's root exactly; a view inflated from another layout or
          // configuration is rejected rather than bound wrongly.
          if ("layout/activity_we_payment_0".equals(tag)) {
            return new ActivityWePaymentBinding(component, view);
          }
          // A known layout with an unexpected tag is an error, not a null, so the caller never
          // falls through to another mapper.
          throw new IllegalArgumentException("The tag for activity_we_payment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] is never read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case handles multi-root layouts, so this overload returns null for every id, including
      // activity_we_payment.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }
}
