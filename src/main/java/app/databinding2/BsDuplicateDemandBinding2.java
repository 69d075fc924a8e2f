/*
 * Abstract data-binding type for the bs_duplicate_demand layout. It exposes confirm and cancel
 * buttons, a card with icons and text fields, and four dividers. It also declares a setter for one
 * bound variable, a DuplicateDemand. inflate obtains the concrete subclass from the data-binding
 * runtime. That subclass receives every view in its constructor and implements setDuplicateDemand
 * to store the value and refresh the texts.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortetec.style.customUi.WeButton;
import com.tortetec.style.customUi.WeCardView;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wecommon.response.DuplicateDemand;
import com.tortetec.wequote.R;

public abstract class BsDuplicateDemandBinding2 extends ViewDataBinding {
    public final WeButton confirmButton;
    public final WeButton cancelButton;
    public final ConstraintLayout demandRoot;
    public final WeCardView demandCard;
    public final AppCompatImageView vehicleIcon;
    public final AppCompatImageView routeIcon;
    public final View topDivider;
    public final WeTextView pickupText;
    public final WeTextView dropText;
    public final View middleDivider;
    public final WeTextView dateText;
    public final WeTextView timeText;
    public final WeTextView priceText;
    public final WeTextView statusText;
    public final WeTextView remarksText;
    public final View bottomDivider;
    public final View footerDivider;
    /**
     * The bound variable, which stays null until setDuplicateDemand is implemented and called.
     */
    protected DuplicateDemand mDuplicateDemand;

    /**
     * Only a subclass calls this. Several parameters share the WeTextView or View type, so the
     * compiler cannot catch a swapped pair; the argument order must match exactly.
     */
    protected BsDuplicateDemandBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            WeButton confirmButton, WeButton cancelButton, ConstraintLayout demandRoot,
            WeCardView demandCard, AppCompatImageView vehicleIcon, AppCompatImageView routeIcon,
            View topDivider, WeTextView pickupText, WeTextView dropText, View middleDivider,
            WeTextView dateText, WeTextView timeText, WeTextView priceText, WeTextView statusText,
            WeTextView remarksText, View bottomDivider, View footerDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.demandRoot = demandRoot;
        this.demandCard = demandCard;
        this.vehicleIcon = vehicleIcon;
        this.routeIcon = routeIcon;
        this.topDivider = topDivider;
        this.pickupText = pickupText;
        this.dropText = dropText;
        this.middleDivider = middleDivider;
        this.dateText = dateText;
        this.timeText = timeText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.remarksText = remarksText;
        this.bottomDivider = bottomDivider;
        this.footerDivider = footerDivider;
    }

    /**
     * This overload uses the default component from DataBindingUtil, which is null unless one was
     * registered.
     */
    public static BsDuplicateDemandBinding2 inflate(LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BsDuplicateDemandBinding2 inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // inflateInternal inflates bs_duplicate_demand and casts the mapped binding to this type.
        // With attachToRoot true, root must be a non-null parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bs_duplicate_demand, root, attachToRoot, component);
    }

    /**
     * The declared parameter type accepts null, so implementations must handle a missing demand.
     */
    public abstract void setDuplicateDemand(DuplicateDemand duplicateDemand);
}
