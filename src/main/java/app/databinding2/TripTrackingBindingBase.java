/*
 * Abstract data-binding type for the item_vehicle_assign layout, which shows a trip's tracking
 * state with status texts, a progress indicator, driver and vehicle details and a call button.
 * Besides the views, it holds four bound-variable fields. It declares setters for the tracking
 * info and the unloading-time widget, and a getter for the tracking info. inflate returns the
 * concrete subclass built by the data-binding runtime. That subclass hands over every view, and it
 * owns how the setters store values and refresh the views.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.tortetec.style.customUi.WeButton;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wecommon.response.model.OtpDetails;
import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.demandOrder.bean.QuoteSearch;
import com.tortetec.wequote.feature.demandOrder.bean.TrackingInfo;
import com.tortetec.wequote.feature.demandOrder.bean.UnloadingTimeWidget;
import com.tortetec.wequote.feature.order.ui.view.LoadingDateTimeView;

public abstract class TripTrackingBindingBase extends ViewDataBinding {
    public final Barrier barrier;
    public final WeButton callDriver;
    public final ConstraintLayout clBody;
    public final MaterialCardView bodyCardView;
    public final WeTextView tvTripState;
    /**
     * Typed as HaltInfoBinding, not as a View, so it is a binding object whose own fields reach
     * its views.
     */
    public final HaltInfoBinding haltInfo;
    public final AppCompatImageView ivTruck;
    public final AppCompatImageView pendingView;
    public final LinearProgressIndicator tripProgressIndicator;
    public final WeTextView tvStatusDetail;
    public final WeTextView tvStatus;
    public final WeTextView tvVehicleStatus;
    public final WeTextView gpsInfoView;
    public final WeTextView lastUpdatedView;
    public final WeTextView driverNameView;
    public final WeTextView remarkView;
    public final WeTextView vehicleNumberView;
    public final View headerGroupView;
    public final LoadingDateTimeView loadingDateTimeView;
    public final View bodyContainerView;
    /**
     * The bound variables start null. No setter is declared here for mOtpDetails or mQuoteSearch,
     * so only subclass code can assign those two.
     */
    protected TrackingInfo mTrackingInfo;
    protected UnloadingTimeWidget mUnloadingTimeWidget;
    protected OtpDetails mOtpDetails;
    protected QuoteSearch mQuoteSearch;

    /**
     * Called only by a subclass. Many parameters share the WeTextView type, so a swapped pair
     * compiles silently; the argument order must match exactly.
     */
    protected TripTrackingBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrier,
            WeButton callDriver,
            ConstraintLayout clBody,
            MaterialCardView bodyCardView,
            WeTextView tvTripState,
            HaltInfoBinding haltInfo,
            AppCompatImageView ivTruck,
            AppCompatImageView pendingView,
            LinearProgressIndicator tripProgressIndicator,
            WeTextView tvStatusDetail,
            WeTextView tvStatus,
            WeTextView tvVehicleStatus,
            WeTextView gpsInfoView,
            WeTextView lastUpdatedView,
            WeTextView driverNameView,
            WeTextView remarkView,
            WeTextView vehicleNumberView,
            View headerGroupView,
            LoadingDateTimeView loadingDateTimeView,
            View bodyContainerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.callDriver = callDriver;
        this.clBody = clBody;
        this.bodyCardView = bodyCardView;
        this.tvTripState = tvTripState;
        this.haltInfo = haltInfo;
        this.ivTruck = ivTruck;
        this.pendingView = pendingView;
        this.tripProgressIndicator = tripProgressIndicator;
        this.tvStatusDetail = tvStatusDetail;
        this.tvStatus = tvStatus;
        this.tvVehicleStatus = tvVehicleStatus;
        this.gpsInfoView = gpsInfoView;
        this.lastUpdatedView = lastUpdatedView;
        this.driverNameView = driverNameView;
        this.remarkView = remarkView;
        this.vehicleNumberView = vehicleNumberView;
        this.headerGroupView = headerGroupView;
        this.loadingDateTimeView = loadingDateTimeView;
        this.bodyContainerView = bodyContainerView;
    }

    /**
     * This overload uses DataBindingUtil's default component, which is null unless one was
     * registered.
     */
    public static TripTrackingBindingBase inflate(LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TripTrackingBindingBase inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // Returns the binding mapped to item_vehicle_assign, cast to this type. With attachToRoot
        // true, root must be non-null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_vehicle_assign, root, attachToRoot, component);
    }

    /**
     * Each concrete binding decides how the widget is stored and applied, and the declared type
     * allows null.
     */
    public abstract void setUnloadingTimeWidget(UnloadingTimeWidget unloadingTimeWidget);

    public abstract void setTrackingInfo(TrackingInfo trackingInfo);

    /**
     * Returns mTrackingInfo as it currently is. It is null before any setter implementation has
     * assigned it, so callers must check for null.
     */
    public TrackingInfo getTrackingInfo() {
        return mTrackingInfo;
    }
}
