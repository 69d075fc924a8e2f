/*
 * Gives typed access to the views of the bottom_sheet_demand_edit layout and declares an
 * EditChargesResponse data variable. Instances come from the inflate overloads, which call
 * ViewDataBinding.inflateInternal with that layout id and cast the result. A caller inflates the
 * binding, then passes the charges through setEditCharges; the subclass implementation decides how
 * the views respond. The view fields are assigned once in the constructor and are final.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.tortetec.style.customUi.WeButton;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.demandEdit.bean.EditChargesResponse;

public abstract class DemandEditBottomSheetBinding extends ViewDataBinding {

    public final WeButton submitButton;

    public final ConstraintLayout container;

    public final AppCompatImageView closeIcon;

    /**
     * A ConstraintLayout Group applies its visibility to all of its referenced views, so toggling
     * groupOne or groupTwo shows or hides several widgets at once.
     */
    public final Group groupOne;

    public final Group groupTwo;

    public final AppCompatImageView iconOne;

    public final AppCompatImageView iconTwo;

    public final AppCompatImageView iconThree;

    /**
     * Space views take room in the layout without drawing anything.
     */
    public final Space spacerOne;

    public final Space spacerTwo;

    public final WeTextView titleText;

    public final WeTextView subtitleText;

    public final WeTextView valueText;

    public final WeTextView labelText;

    public final WeTextView hintText;

    public final WeTextView amountText;

    public final WeTextView noteText;

    public final View dividerView;

    public final MaterialCardView cardView;

    /**
     * Starts as null. It is protected so that the subclass implementing setEditCharges can store
     * the value here.
     */
    protected EditChargesResponse mEditCharges;

    protected DemandEditBottomSheetBinding(Object _bindingComponent, View _root,
        int _localFieldCount, WeButton submitButton, ConstraintLayout container,
        AppCompatImageView closeIcon, Group groupOne, Group groupTwo,
        AppCompatImageView iconOne, AppCompatImageView iconTwo,
        AppCompatImageView iconThree, Space spacerOne, Space spacerTwo,
        WeTextView titleText, WeTextView subtitleText, WeTextView valueText,
        WeTextView labelText, WeTextView hintText, WeTextView amountText,
        WeTextView noteText, View dividerView, MaterialCardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.container = container;
        this.closeIcon = closeIcon;
        this.groupOne = groupOne;
        this.groupTwo = groupTwo;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.spacerOne = spacerOne;
        this.spacerTwo = spacerTwo;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.hintText = hintText;
        this.amountText = amountText;
        this.noteText = noteText;
        this.dividerView = dividerView;
        this.cardView = cardView;
    }

    /**
     * Declared abstract so callers can set the charges through this type without knowing the
     * concrete subclass.
     */
    public abstract void setEditCharges(EditChargesResponse editCharges);

    public static DemandEditBottomSheetBinding inflate(LayoutInflater inflater,
                                                       ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DemandEditBottomSheetBinding inflate(LayoutInflater inflater,
                                                       ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on this layout resource producing a subclass of this type; any other
        // result would throw ClassCastException.
        return (DemandEditBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_demand_edit, root, attachToRoot, component);
    }
}
