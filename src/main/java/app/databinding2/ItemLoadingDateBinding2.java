/*
 * Abstract binding for the item_loading_date layout. It exposes a card, a radio button and two
 * text views, and holds a bindable DateSlots value. Callers inflate it through the static methods
 * and hand it data through setDateSlots, which a concrete subclass implements to store the value
 * and refresh the views.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortetec.wequote.feature.ndc.bean.DateSlots;

public abstract class ItemLoadingDateBinding2 extends ViewDataBinding {

    /**
     * Bindable, so a subclass can notify observers when the slot changes. It stays null until
     * setDateSlots is called.
     */
    @Bindable
    protected DateSlots dateSlots;


    protected ItemLoadingDateBinding2(Object _bindingComponent, View _root, int _localFieldCount
         , com.google.android.material.card.MaterialCardView cardView, androidx.appcompat.widget.AppCompatRadioButton radioButton, com.google.android.material.textview.MaterialTextView dateText, com.google.android.material.textview.MaterialTextView dateLabel
        ) {
        // The view arguments must follow the order of the fields that they fill.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;

        this.radioButton = radioButton;

        this.dateText = dateText;

        this.dateLabel = dateLabel;

    }

    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton radioButton;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView dateText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView dateLabel;

    @NonNull
    public static ItemLoadingDateBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component registered with DataBindingUtil.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLoadingDateBinding2 inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object component) {
        // The cast is valid only if item_loading_date inflates into a subclass of this binding.
        return (ItemLoadingDateBinding2) ViewDataBinding.inflateInternal(inflater, com.tortetec.wequote.R.layout.item_loading_date, root, attachToRoot, component);
    }

    /**
     * The implementation decides how a null slot is shown.
     */
    public abstract void setDateSlots(@Nullable DateSlots DateSlots);

}
