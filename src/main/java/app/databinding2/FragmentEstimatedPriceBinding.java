/*
 * Holds final references to every view of an estimated-price screen: two buttons, header images,
 * price and vehicle dimension texts, separators and a custom vehicle details view. It declares no
 * bindable variable and no inflate method here, so a subclass or caller constructs it with views
 * already found and then fills the texts directly. The constructor does nothing but hand the root
 * to ViewDataBinding and store each reference.
 */
package app.databinding2;

import android.view.View;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.tortetec.wequote.feature.justCheckingPrice.ui.view.ViewVehicleDetails;

public abstract class FragmentEstimatedPriceBinding extends ViewDataBinding {

    /**
     * ConstraintLayout Barrier. It takes its position from the furthest edge of the views it
     * references, so it moves when their text lengths change.
     */
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Invisible guides that fix the start and end margins other views are constrained to; they
     * draw nothing.
     */
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final AppCompatImageView logoImage;
    @NonNull
    public final AppCompatImageView closeImage;
    /**
     * Thin separator views. divider, footerDivider, separatorTop and separatorBottom are plain
     * View instances with no behaviour of their own.
     */
    @NonNull
    public final View divider;
    /**
     * Empty Space view that only takes up room in the layout.
     */
    @NonNull
    public final Space spacer;
    @NonNull
    public final View footerDivider;
    /**
     * Scroll container for the content, so the text rows stay reachable on short screens.
     */
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final MaterialTextView priceText;
    @NonNull
    public final MaterialTextView fareText;
    @NonNull
    public final MaterialTextView distanceText;
    @NonNull
    public final MaterialTextView weightText;
    @NonNull
    public final MaterialTextView lengthText;
    @NonNull
    public final MaterialTextView heightText;
    @NonNull
    public final MaterialTextView typeText;
    @NonNull
    public final View separatorTop;
    @NonNull
    public final View separatorBottom;
    /**
     * Custom vehicle details view from the price-checking feature; this class only holds the
     * reference.
     */
    @NonNull
    public final ViewVehicleDetails vehicleDetails;

    /**
     * Argument order must match the subclass call exactly. Several parameters share a type
     * (MaterialTextView, View, Guideline), so a swap still compiles but wires the wrong view to a
     * field.
     */
    protected FragmentEstimatedPriceBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, MaterialButton primaryButton, MaterialButton secondaryButton, ConstraintLayout rootLayout, Guideline startGuideline, Guideline endGuideline, AppCompatImageView logoImage, AppCompatImageView closeImage, View divider, Space spacer, View footerDivider, ScrollView scrollView, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView priceText, MaterialTextView fareText, MaterialTextView distanceText, MaterialTextView weightText, MaterialTextView lengthText, MaterialTextView heightText, MaterialTextView typeText, View separatorTop, View separatorBottom, ViewVehicleDetails vehicleDetails) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.rootLayout = rootLayout;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.logoImage = logoImage;
        this.closeImage = closeImage;
        this.divider = divider;
        this.spacer = spacer;
        this.footerDivider = footerDivider;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.fareText = fareText;
        this.distanceText = distanceText;
        this.weightText = weightText;
        this.lengthText = lengthText;
        this.heightText = heightText;
        this.typeText = typeText;
        this.separatorTop = separatorTop;
        this.separatorBottom = separatorBottom;
        this.vehicleDetails = vehicleDetails;
    }
}
