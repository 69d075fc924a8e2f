/*
 * Declares the binding type for a demand map item, with final references to its map container, two
 * image views and a ConsignorMapView, and no bound variables. inflate builds it from the
 * item_demand_map layout, using DataBindingUtil's default component unless one is passed to the
 * deprecated overload.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.tortetec.wequote.R;

public abstract class ItemDemandMapBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout mapContainer;
    public final androidx.appcompat.widget.AppCompatImageView ivCurrentFocus;
    public final androidx.appcompat.widget.AppCompatImageView ivShare;
    public final com.tortetec.webase.common.ConsignorMapView mapView;

    /**
     * The four references are set once here, after the base class records the root and the local
     * field count. ivCurrentFocus and ivShare share a type, so their order must match the
     * caller's.
     */
    protected ItemDemandMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout mapContainer
        , androidx.appcompat.widget.AppCompatImageView ivCurrentFocus
        , androidx.appcompat.widget.AppCompatImageView ivShare
        , com.tortetec.webase.common.ConsignorMapView mapView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapContainer = mapContainer;
        this.ivCurrentFocus = ivCurrentFocus;
        this.ivShare = ivShare;
        this.mapView = mapView;
    }
    public static ItemDemandMapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDemandMapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // Returns the binding created for the item_demand_map layout, cast to this type. With
        // attachToParent true, the inflated view is added to parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_demand_map, parent, attachToParent, component);
    }
}
