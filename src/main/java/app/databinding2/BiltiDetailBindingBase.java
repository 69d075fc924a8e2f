package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of a detail screen with a scroll view, a content layout, a bottom layout and a
 * submit button. It has no bound variable and no inflate helper, so a subclass builds it.
 */
public abstract class BiltiDetailBindingBase extends ViewDataBinding {
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView priceText;
    public final MaterialTextView amountText;
    public final MaterialTextView dateText;
    public final MaterialTextView timeText;
    public final MaterialTextView routeText;
    public final MaterialTextView vehicleText;
    public final MaterialTextView driverText;
    public final MaterialTextView remarksText;
    public final MaterialButton submitButton;
    public final RelativeLayout contentLayout;
    public final ConstraintLayout bottomLayout;
    public final ScrollView scrollView;
    public final MaterialTextView footerText;
    public final MaterialTextView noteText;
    public final View divider;

    /**
     * Twelve MaterialTextView arguments share one type. Their order here must match the subclass's
     * mapping, because a swap still compiles.
     */
    protected BiltiDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView priceText,
            MaterialTextView amountText, MaterialTextView dateText, MaterialTextView timeText,
            MaterialTextView routeText, MaterialTextView vehicleText, MaterialTextView driverText,
            MaterialTextView remarksText, MaterialButton submitButton,
            RelativeLayout contentLayout, ConstraintLayout bottomLayout, ScrollView scrollView,
            MaterialTextView footerText, MaterialTextView noteText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.routeText = routeText;
        this.vehicleText = vehicleText;
        this.driverText = driverText;
        this.remarksText = remarksText;
        this.submitButton = submitButton;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.scrollView = scrollView;
        this.footerText = footerText;
        this.noteText = noteText;
        this.divider = divider;
    }
}
