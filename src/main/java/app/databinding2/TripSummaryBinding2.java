/*
 * Gives typed access to the views of the trip_summery_layout resource and creates instances by
 * inflating that layout. Both inflate overloads route through ViewDataBinding.inflateInternal,
 * which builds the concrete subclass and passes the located views to the protected constructor.
 * The class carries no data variables, so callers use the icon, text and container fields
 * directly.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tortetec.wequote.R;

public abstract class TripSummaryBinding2 extends ViewDataBinding {

    public final AppCompatImageView summaryIcon;

    public final ConstraintLayout firstLayout;

    public final ConstraintLayout secondLayout;

    public final AppCompatTextView summaryText;

    public final LinearLayoutCompat summaryContainer;

    protected TripSummaryBinding2(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView summaryIcon,
        ConstraintLayout firstLayout, ConstraintLayout secondLayout,
        AppCompatTextView summaryText, LinearLayoutCompat summaryContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.summaryIcon = summaryIcon;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.summaryText = summaryText;
        this.summaryContainer = summaryContainer;
    }

    public static TripSummaryBinding2 inflate(LayoutInflater inflater,
                                              ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component from DataBindingUtil, so callers need not supply
        // one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TripSummaryBinding2 inflate(LayoutInflater inflater,
                                              ViewGroup root, boolean attachToRoot, Object component) {
        // The cast depends on this layout resource producing a TripSummaryBinding2 subclass; any
        // other result would throw ClassCastException.
        return (TripSummaryBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.trip_summery_layout, root, attachToRoot, component);
    }
}
