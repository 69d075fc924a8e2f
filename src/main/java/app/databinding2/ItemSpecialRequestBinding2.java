/*
 * Holds typed references to the seven views of the item_special_request layout and creates itself
 * by inflating that layout. Among the views are a card, a check icon, a radio button, and title
 * and description texts. The short inflate passes the default binding component to the deprecated
 * long form, which inflates through ViewDataBinding and casts to this abstract type. The request
 * shown comes in through the abstract setSpecialRequest; the constructor assigns views only, so
 * specialRequest stays null until that call.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.specialRequest.bean.SpecialRequest;

public abstract class ItemSpecialRequestBinding2 extends ViewDataBinding {

    // Bindings fields
    @NonNull
    public final MaterialCardView cardRoot;
    @NonNull
    public final AppCompatImageView checkIcon;
    @NonNull
    public final AppCompatRadioButton radioButton;
    /**
     * spacer is an android.widget.Space, which takes up room in the layout but draws nothing.
     */
    @NonNull
    public final Space spacer;
    @NonNull
    public final WeTextView titleText;
    @NonNull
    public final WeTextView descriptionText;
    @NonNull
    public final View divider;
    // @Bindable
    @Nullable
    protected SpecialRequest specialRequest;

    /**
     * titleText and descriptionText share a type, so swapping their arguments compiles but crosses
     * the fields.
     */
    protected ItemSpecialRequestBinding2(@NonNull Object _bindingComponent, @NonNull View v,
                                         int _localFieldCount,
                                         @NonNull MaterialCardView cardRoot, @NonNull AppCompatImageView checkIcon, @NonNull AppCompatRadioButton radioButton, @NonNull Space spacer, @NonNull WeTextView titleText, @NonNull WeTextView descriptionText, @NonNull View divider) {
        super(_bindingComponent, v, _localFieldCount);
        this.cardRoot = cardRoot;
        this.checkIcon = checkIcon;
        this.radioButton = radioButton;
        this.spacer = spacer;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.divider = divider;
    }

    @NonNull
    public static ItemSpecialRequestBinding2 inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return ItemSpecialRequestBinding2.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSpecialRequestBinding2 inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable Object _bindingComponent) {
        // Inflates item_special_request; the cast holds only while that layout's generated binding
        // extends this class.
        return (ItemSpecialRequestBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_special_request, root, attachToRoot, _bindingComponent);
    }

    /**
     * The parameter is nullable, so implementations must accept null as well as a SpecialRequest.
     */
    public abstract void setSpecialRequest(@Nullable SpecialRequest specialRequest);

}
