package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.places.viewmodel.PlacesViewModel;
import com.tortetec.wequote.ui.activity.LocationPickerActivity;
import app.databinding3.ToolbarLayoutBinding;

/**
 * Abstract binding for the location picker screen. It holds a PlacesViewModel and the
 * LocationPickerActivity, and this class has no inflate helpers.
 */
public abstract class LocationPickerBinding2 extends ViewDataBinding {
    /**
     * Both references are kept for a subclass's expressions. Nothing here reads them.
     */
    protected PlacesViewModel model;
    protected LocationPickerActivity activity;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final AppCompatImageView shareButton;
    /**
     * The toolbar section is a nested binding of an included layout, not a plain view.
     */
    @NonNull
    public final ToolbarLayoutBinding addressPanel;
    @NonNull
    public final com.tortetec.webase.common.ConsignorMapView mapView;
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar progressBar;
    @NonNull
    public final com.tortetec.style.customUi.WeTextView addressLabel;
    @NonNull
    public final com.tortetec.style.customUi.WeButton confirmButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView hintLabel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView pinLabel;

    /**
     * addressPanel is the sixth parameter but is assigned last. Each parameter is assigned by
     * name, so callers follow parameter order.
     */
    protected LocationPickerBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView backButton, AppCompatImageView shareButton
            , com.tortetec.webase.common.ConsignorMapView mapView, androidx.core.widget.ContentLoadingProgressBar progressBar
            , com.tortetec.style.customUi.WeButton confirmButton, ToolbarLayoutBinding addressPanel
            , com.tortetec.style.customUi.WeTextView addressLabel
            , androidx.appcompat.widget.AppCompatTextView hintLabel, androidx.appcompat.widget.AppCompatTextView pinLabel
            , androidx.constraintlayout.widget.ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.mapView = mapView;
        this.progressBar = progressBar;
        this.addressLabel = addressLabel;
        this.confirmButton = confirmButton;
        this.hintLabel = hintLabel;
        this.container = container;
        this.pinLabel = pinLabel;
        this.addressPanel = addressPanel;
    }
}
