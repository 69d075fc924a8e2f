/*
 * Holds typed handles to the views of one recent-trips row and the trip shown in it, and inflates
 * the item_recent_trips layout into this binding type. A concrete subclass built by the data
 * binding runtime receives the located views through the protected constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.tortetec.style.customUi.WeButton;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wecommon.R;
import com.tortetec.wecommon.response.model.ZaldaTor;

/**
 * Base binding for a recent-trips row; the views are fixed when the layout is inflated and the
 * bound trip is set through setZaldaTor.
 */
public abstract class ItemRecentTripsBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView truckIcon;
    @NonNull
    public final Space space;
    @NonNull
    public final WeButton bookButton;
    @NonNull
    public final WeTextView tvLaneName;
    @NonNull
    public final WeTextView tvSummary;
    @NonNull
    public final WeTextView tvVehicleDetails;

    /**
     * Starts null and is read by the subclass when its bindings run; setZaldaTor(null) sets it
     * back to null.
     */
    protected ZaldaTor zaldaTor;

    /**
     * Arguments must come in this order. Three of them are WeTextViews, so a swap would compile
     * but bind the wrong view.
     */
    protected ItemRecentTripsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialCardView cardView, androidx.appcompat.widget.AppCompatImageView truckIcon,
        Space space, WeButton bookButton, WeTextView tvLaneName, WeTextView tvSummary,
        WeTextView tvVehicleDetails) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.truckIcon = truckIcon;
        this.space = space;
        this.bookButton = bookButton;
        this.tvLaneName = tvLaneName;
        this.tvSummary = tvSummary;
        this.tvVehicleDetails = tvVehicleDetails;
    }

    /**
     * The parameter is nullable, so implementations must accept a cleared trip.
     */
    public abstract void setZaldaTor(@Nullable ZaldaTor zaldaTor);

    /**
     * Uses the default DataBindingComponent and delegates to the deprecated overload.
     */
    @NonNull
    public static ItemRecentTripsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRecentTripsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_recent_trips, root, attachToRoot, component);
    }
}
