/*
 * Abstract data binding for the item_trip_choice layout. It exposes the card, radio button, spacer
 * and two text views as final fields, and holds a TripChoice that subclasses set through
 * setTripChoice. The static inflate overloads build an instance through
 * ViewDataBinding.inflateInternal; the shorter overload passes the default binding component.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.tortetec.login.bean.TripChoice;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.welogin.R;

public abstract class ItemTripChoiceBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final AppCompatRadioButton radioButton;
    public final Space spacer;
    public final WeTextView labelText;
    public final WeTextView valueText;
    /**
     * The item currently bound to the row. TripChoiceBindingImpl reads it whenever it rebinds the
     * views.
     */
    protected TripChoice tripChoice;

    protected ItemTripChoiceBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialCardView cardView,
            AppCompatRadioButton radioButton, Space spacer, WeTextView labelText,
            WeTextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.radioButton = radioButton;
        this.spacer = spacer;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    /**
     * TripChoiceBindingImpl stores the item, marks it dirty and schedules a rebind.
     */
    public abstract void setTripChoice(TripChoice tripChoice);

    public static ItemTripChoiceBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTripChoiceBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast succeeds only if the binding class generated for item_trip_choice is this type
        // or a subclass of it. With attachToRoot true, the inflated view is added to root.
        return (ItemTripChoiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_trip_choice, root, attachToRoot, component);
    }
}
