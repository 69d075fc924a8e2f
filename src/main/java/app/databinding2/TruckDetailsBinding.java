/*
 * Holds the views of a truck details form: a spacer, an included toolbar binding, a scroll
 * container and five custom views for material weight, small pickup, truck height, length and
 * type. A subclass passes them in through the protected constructor, which stores each one in a
 * final field so callers reach every form section directly.
 */
package app.databinding2;

import android.view.View;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import com.tortetec.wequote.feature.ndc.ui.view.ViewMaterialWeight;
import com.tortetec.wequote.feature.ndc.ui.view.ViewSmallPickup;
import com.tortetec.wequote.feature.ndc.ui.view.ViewTruckHeight;
import com.tortetec.wequote.feature.ndc.ui.view.ViewTruckLength;
import com.tortetec.wequote.feature.ndc.ui.view.ViewTruckType;

import app.binding.views.IncludedLayoutBinding;
public abstract class TruckDetailsBinding extends ViewDataBinding {
  public final Space spacer;

  public final IncludedLayoutBinding toolbar;

  public final ScrollView scrollContainer;

  public final ViewMaterialWeight materialWeightView;

  public final ViewSmallPickup smallPickupView;

  public final ViewTruckHeight truckHeightView;

  public final ViewTruckLength truckLengthView;

  public final ViewTruckType truckTypeView;

  /**
   * Each parameter is assigned to the field with the same name, so a subclass has to pass the
   * views in exactly this order.
   */
  protected TruckDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space spacer, IncludedLayoutBinding toolbar, ScrollView scrollContainer,
      ViewMaterialWeight materialWeightView, ViewSmallPickup smallPickupView,
      ViewTruckHeight truckHeightView, ViewTruckLength truckLengthView,
      ViewTruckType truckTypeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spacer = spacer;
    this.toolbar = toolbar;
    this.scrollContainer = scrollContainer;
    this.materialWeightView = materialWeightView;
    this.smallPickupView = smallPickupView;
    this.truckHeightView = truckHeightView;
    this.truckLengthView = truckLengthView;
    this.truckTypeView = truckTypeView;
  }
}
