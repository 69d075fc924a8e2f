/*
 * Declares typed fields for a demand details screen. The fields are a nested toolbar binding, a
 * scroll view, a title, and the address list, vehicle-date and special-request widget types that
 * DemandPriceBinding2 also exposes. It also declares one bindable DemandCreationResponse, which a
 * subclass stores through setDemandCreation.
 */
package app.databinding2;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wequote.feature.ndc.bean.DemandCreationResponse;
import com.tortetec.wequote.feature.specialRequest.ui.view.ViewSpecialRequest;
import com.tortetec.wequote.ui.view.ViewAddressList;
import com.tortetec.wequote.ui.view.ViewVehicleDate;

import app.binding.views.IncludedLayoutBinding;
public abstract class QuareVexBinding extends ViewDataBinding {
  @NonNull
  public final IncludedLayoutBinding toolbar;

  @NonNull
  public final ViewAddressList addressList;

  @NonNull
  public final ViewVehicleDate vehicleDate;

  @NonNull
  public final ViewSpecialRequest specialRequest;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final WeTextView titleText;

  @Bindable
  protected DemandCreationResponse mDemandCreation;

  /**
   * In this parameter list the scroll view and title come before the widgets, unlike the field
   * order, so callers must follow this order.
   */
  protected QuareVexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludedLayoutBinding toolbar, ScrollView scrollView, WeTextView titleText,
      ViewAddressList addressList, ViewSpecialRequest specialRequest, ViewVehicleDate vehicleDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.addressList = addressList;
    this.vehicleDate = vehicleDate;
    this.specialRequest = specialRequest;
    this.scrollView = scrollView;
    this.titleText = titleText;
  }

  public abstract void setDemandCreation(@Nullable DemandCreationResponse demandCreation);
}
