/*
 * Abstract binding that holds a map view, a progress bar, address text views, a save button, an
 * address group and an included ToolbarLayoutBinding. It also has protected PlacesViewModel and
 * LocationPickerActivity slots. Neither slot has a setter here, so a subclass or code in
 * app.databinding2 assigns them. The views are stored once by the constructor and, being final,
 * never change.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.places.viewmodel.PlacesViewModel;
import com.tortetec.wequote.ui.activity.LocationPickerActivity;
import app.databinding3.ToolbarLayoutBinding;

public abstract class LocationPickerBinding2 extends ViewDataBinding {
    /**
     * Protected and not final, so a subclass, or code in the same package, can swap the model
     * after construction.
     */
    protected PlacesViewModel model;
    /**
     * Holds an activity reference for as long as the binding keeps it.
     */
    protected LocationPickerActivity activity;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final AppCompatImageView shareButton;
    @NonNull
    public final ToolbarLayoutBinding toolbar;
    @NonNull
    public final com.tortetec.webase.common.ConsignorMapView mapView;
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar progressBar;
    @NonNull
    public final com.tortetec.style.customUi.WeTextView tvAddress;
    @NonNull
    public final com.tortetec.style.customUi.WeButton saveLocation;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFeatureName;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout addressGroup;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvChangeAddress;

    /**
     * toolbar is the sixth parameter but is assigned last. Each parameter is assigned by
     * name, so callers follow parameter order.
     */
    protected LocationPickerBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView backButton, AppCompatImageView shareButton
            , com.tortetec.webase.common.ConsignorMapView mapView, androidx.core.widget.ContentLoadingProgressBar progressBar
            , com.tortetec.style.customUi.WeButton saveLocation, ToolbarLayoutBinding toolbar
            , com.tortetec.style.customUi.WeTextView tvAddress
            , androidx.appcompat.widget.AppCompatTextView tvFeatureName, androidx.appcompat.widget.AppCompatTextView tvChangeAddress
            , androidx.constraintlayout.widget.ConstraintLayout addressGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.mapView = mapView;
        this.progressBar = progressBar;
        this.tvAddress = tvAddress;
        this.saveLocation = saveLocation;
        this.tvFeatureName = tvFeatureName;
        this.addressGroup = addressGroup;
        this.tvChangeAddress = tvChangeAddress;
        // The order of final-field assignments has no effect here, because nothing reads the
        // fields before the constructor returns.
        this.toolbar = toolbar;
    }
}
