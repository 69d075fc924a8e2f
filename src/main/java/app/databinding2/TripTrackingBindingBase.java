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

/**
 * Base for the item_vehicle_assign layout binding. Subclasses supply the views and implement the
 * setters. Views are final and fixed at construction, while the bound objects live in the
 * m-prefixed fields.
 */
public abstract class TripTrackingBindingBase extends ViewDataBinding {
    public final Barrier barrier;
    public final WeButton button;
    public final ConstraintLayout constraintRoot;
    public final MaterialCardView card;
    public final WeTextView titleText;
    /**
     * This is the binding of an included layout, so its own views are reached through this object,
     * not through fields here.
     */
    public final HaltInfoBinding summary;
    public final AppCompatImageView icon;
    public final AppCompatImageView arrowIcon;
    public final LinearProgressIndicator progress;
    public final WeTextView subtitle;
    public final WeTextView price;
    public final WeTextView time;
    public final WeTextView label;
    public final WeTextView amount;
    public final WeTextView status;
    public final WeTextView detail;
    public final WeTextView footer;
    public final View divider;
    public final LoadingDateTimeView loadingView;
    public final View spacer;
    protected TrackingInfo mTrackingInfo;
    protected UnloadingTimeWidget mUnloadingTimeWidget;
    protected OtpDetails mOtpDetails;
    protected QuoteSearch mQuoteSearch;

    /**
     * Arguments follow the order the subclass maps the views in. Many share a type, so a swapped
     * pair still compiles but binds the wrong view.
     */
    protected TripTrackingBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrier, WeButton button, ConstraintLayout constraintRoot, MaterialCardView card,
            WeTextView titleText, HaltInfoBinding summary, AppCompatImageView icon,
            AppCompatImageView arrowIcon, LinearProgressIndicator progress, WeTextView subtitle,
            WeTextView price, WeTextView time, WeTextView label, WeTextView amount,
            WeTextView status, WeTextView detail, WeTextView footer, View divider,
            LoadingDateTimeView loadingView, View spacer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.button = button;
        this.constraintRoot = constraintRoot;
        this.card = card;
        this.titleText = titleText;
        this.summary = summary;
        this.icon = icon;
        this.arrowIcon = arrowIcon;
        this.progress = progress;
        this.subtitle = subtitle;
        this.price = price;
        this.time = time;
        this.label = label;
        this.amount = amount;
        this.status = status;
        this.detail = detail;
        this.footer = footer;
        this.divider = divider;
        this.loadingView = loadingView;
        this.spacer = spacer;
    }

    public static TripTrackingBindingBase inflate(LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, which is null until one is set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TripTrackingBindingBase inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // The layout must be bound to a subclass of this class, or the returned value fails the
        // implicit cast. With attachToRoot true, the inflated view is also added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_vehicle_assign, root, attachToRoot, component);
    }

    public abstract void setUnloadingTimeWidget(UnloadingTimeWidget unloadingTimeWidget);

    public abstract void setTrackingInfo(TrackingInfo trackingInfo);

    /**
     * Returns whatever a subclass last stored in mTrackingInfo, and null until one is stored.
     */
    public TrackingInfo getTrackingInfo() {
        return mTrackingInfo;
    }
}
