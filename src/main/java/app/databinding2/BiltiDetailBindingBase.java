/*
 * Abstract data-binding base for a detail screen. It holds text fields, a done button, a scroll
 * view, the tvClickDownload and tvClickMultiLR texts, and four ConstraintLayout groups. It
 * declares no bound variables and no inflate factory, so a concrete subclass builds it and passes
 * every view to the constructor. After that, the references never change.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class BiltiDetailBindingBase extends ViewDataBinding {
    public final MaterialTextView titleText;
    public final MaterialTextView tvTransporterId;
    public final MaterialTextView priceText;
    public final MaterialTextView amountText;
    public final MaterialTextView dateText;
    public final MaterialTextView timeText;
    public final MaterialTextView tvLrNumber;
    public final MaterialTextView vehicleText;
    public final MaterialTextView driverText;
    public final MaterialTextView tvVehicleNumber;
    public final MaterialButton btnDone;
    /**
     * rootLayout is a field of its own. It is not the binding root returned by getRoot(), which
     * the superclass keeps.
     */
    public final RelativeLayout rootLayout;
    public final ConstraintLayout bottomLayout;
    public final ScrollView scrollView;
    public final MaterialTextView tvClickDownload;
    public final MaterialTextView tvClickMultiLR;
    public final View divider;
    /**
     * ConstraintLayout Group views apply their visibility to every view they reference. Code can
     * therefore show or hide a whole section with one call instead of touching each view.
     */
    public final Group groupGenerateOptions;
    public final Group groupGenerateAction;
    public final Group groupMultiLr;
    public final Group groupNote;

    /**
     * The parameter order must match the argument order the subclass uses. Many neighbouring
     * parameters share the MaterialTextView type, so a swapped pair would still compile but would
     * wire the wrong views.
     */
    protected BiltiDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialTextView titleText, MaterialTextView tvTransporterId, MaterialTextView priceText,
            MaterialTextView amountText, MaterialTextView dateText, MaterialTextView timeText,
            MaterialTextView tvLrNumber, MaterialTextView vehicleText, MaterialTextView driverText,
            MaterialTextView tvVehicleNumber, MaterialButton btnDone,
            RelativeLayout rootLayout, ConstraintLayout bottomLayout, ScrollView scrollView,
            MaterialTextView tvClickDownload, MaterialTextView tvClickMultiLR, View divider,
            Group groupGenerateOptions, Group groupGenerateAction, Group groupMultiLr, Group groupNote) {
        // Java requires this call first. ViewDataBinding keeps the binding component and root, and
        // sizes its observable-field tracking from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.tvTransporterId = tvTransporterId;
        this.priceText = priceText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.tvLrNumber = tvLrNumber;
        this.vehicleText = vehicleText;
        this.driverText = driverText;
        this.tvVehicleNumber = tvVehicleNumber;
        this.btnDone = btnDone;
        this.rootLayout = rootLayout;
        this.bottomLayout = bottomLayout;
        this.scrollView = scrollView;
        this.tvClickDownload = tvClickDownload;
        this.tvClickMultiLR = tvClickMultiLR;
        this.divider = divider;
        this.groupGenerateOptions = groupGenerateOptions;
        this.groupGenerateAction = groupGenerateAction;
        this.groupMultiLr = groupMultiLr;
        this.groupNote = groupNote;
    }
}
