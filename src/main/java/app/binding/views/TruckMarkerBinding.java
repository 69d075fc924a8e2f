/*
 * Base type for a truck marker view that exposes a title text, a marker icon and a
 * ConstraintLayout Barrier as final fields. The subclass supplies the three views from its mapped
 * slots, and the static inflate methods create the binding for R.layout.truck_marker_icon.
 */
package app.binding.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortetec.style.customUi.WeTextView;
import com.tortetec.webase.R;

public abstract class TruckMarkerBinding extends androidx.databinding.ViewDataBinding{
    public final WeTextView titleText;
    public final AppCompatImageView markerIcon;
    /**
     * A constraint helper that positions the views referenced in the layout. It is exposed so
     * callers can reach it, though nothing here draws it.
     */
    public final Barrier topBarrier;

    protected TruckMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WeTextView titleText
        , AppCompatImageView markerIcon
        , Barrier topBarrier
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.markerIcon = markerIcon;
        this.topBarrier = topBarrier;
    }


    /**
     * Passes the default binding component from DataBindingUtil to the four-argument overload.
     */
    public static TruckMarkerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TruckMarkerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Creates the binding through inflateInternal. The cast relies on the binding for this
        // layout extending TruckMarkerBinding.
        return (TruckMarkerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.truck_marker_icon, root, attachToRoot, bindingComponent);
    }


}
