/*
 * Holds final references to the views of a vehicle-requirement form: an options RecyclerView, a
 * scroll container, a title, an NdcBindingHelper, and one custom view each for express delivery,
 * material type and weight, small pickup, suggested truck, and truck height, length and type. It
 * declares no variables and no inflate method here, so a subclass supplies the views and callers
 * drive each one through these fields. The constructor only hands the root to ViewDataBinding and
 * stores the references.
 */
package app.databinding2;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.views.NdcBindingHelper;

import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wequote.feature.ndc.ui.view.ViewExpressDelivery;
import com.tortetec.wequote.feature.ndc.ui.view.ViewMaterialType;
import com.tortetec.wequote.feature.ndc.ui.view.ViewMaterialWeight;
import com.tortetec.wequote.feature.ndc.ui.view.ViewSmallPickup;
import com.tortetec.wequote.feature.ndc.ui.view.ViewSuggestedTruck;
import com.tortetec.wequote.feature.ndc.ui.view.ViewTruckHeight;
import com.tortetec.wequote.feature.ndc.ui.view.ViewTruckLength;
import com.tortetec.wequote.feature.ndc.ui.view.ViewTruckType;

public abstract class VehicleRequirementBinding extends ViewDataBinding {

    /**
     * List of selectable options; the adapter and layout manager are set by the caller.
     */
    @NonNull
    public final RecyclerView optionsList;
    /**
     * Held as a view reference like the others; this class calls nothing on it.
     */
    @NonNull
    public final NdcBindingHelper binder;
    /**
     * Scrolls the stack of requirement views so every one stays reachable on a small screen.
     */
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final WeTextView titleText;
    /**
     * Each requirement section is a separate custom view, so its own logic stays out of this
     * class.
     */
    @NonNull
    public final ViewExpressDelivery expressDeliveryView;
    @NonNull
    public final ViewMaterialType materialTypeView;
    @NonNull
    public final ViewMaterialWeight materialWeightView;
    @NonNull
    public final ViewSmallPickup smallPickupView;
    @NonNull
    public final ViewSuggestedTruck suggestedTruckView;
    @NonNull
    public final ViewTruckHeight truckHeightView;
    @NonNull
    public final ViewTruckLength truckLengthView;
    @NonNull
    public final ViewTruckType truckTypeView;

    /**
     * The order of the twelve view parameters must match the subclass call; the custom views all
     * have distinct types, but a swap of same-typed views elsewhere would still compile.
     */
    protected VehicleRequirementBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView optionsList, NdcBindingHelper binder, ScrollView scrollView, WeTextView titleText, ViewExpressDelivery expressDeliveryView, ViewMaterialType materialTypeView, ViewMaterialWeight materialWeightView, ViewSmallPickup smallPickupView, ViewSuggestedTruck suggestedTruckView, ViewTruckHeight truckHeightView, ViewTruckLength truckLengthView, ViewTruckType truckTypeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionsList = optionsList;
        this.binder = binder;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.expressDeliveryView = expressDeliveryView;
        this.materialTypeView = materialTypeView;
        this.materialWeightView = materialWeightView;
        this.smallPickupView = smallPickupView;
        this.suggestedTruckView = suggestedTruckView;
        this.truckHeightView = truckHeightView;
        this.truckLengthView = truckLengthView;
        this.truckTypeView = truckTypeView;
    }
}
