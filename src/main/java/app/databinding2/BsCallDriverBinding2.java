/*
 * Holds typed references to the views of the bs_call_driver layout, plus a CallUsInfo value that a
 * concrete subclass stores through setCallUsInfo. Callers get an instance from inflate, which
 * passes the layout id to ViewDataBinding.inflateInternal and casts the result. Every view field
 * is final and set once in the constructor, so the references stay fixed for the binding's life.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.tortetec.style.customUi.WeButton;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.webase.response.model.CallUsInfo;
import com.tortetec.wequote.R;

public abstract class BsCallDriverBinding2 extends ViewDataBinding {

    @NonNull
    public final WeButton actionButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout driverLayout;
    @NonNull
    public final ConstraintLayout callLayout;
    @NonNull
    public final AppCompatImageView driverImage;
    @NonNull
    public final MaterialCardView driverCard;
    @NonNull
    public final AppCompatImageView callImage;
    @NonNull
    public final LinearLayoutCompat actionsLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final WeTextView nameText;
    @NonNull
    public final WeTextView numberText;
    @NonNull
    public final WeTextView timeText;
    /**
     * Protected so the subclass implementing setCallUsInfo can store the value and read it back
     * when it binds; it stays null until a value is set.
     */
    protected CallUsInfo callUsInfo;

    /**
     * Each view arrives already located by the caller; _localFieldCount tells the base class how
     * many observable fields the subclass tracks.
     */
    protected BsCallDriverBinding2(Object _bindingComponent, View _root, int _localFieldCount, WeButton actionButton, ConstraintLayout contentLayout, ConstraintLayout driverLayout, ConstraintLayout callLayout, AppCompatImageView driverImage, MaterialCardView driverCard, AppCompatImageView callImage, LinearLayoutCompat actionsLayout, View divider, WeTextView nameText, WeTextView numberText, WeTextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.driverLayout = driverLayout;
        this.callLayout = callLayout;
        this.driverImage = driverImage;
        this.driverCard = driverCard;
        this.callImage = callImage;
        this.actionsLayout = actionsLayout;
        this.divider = divider;
        this.nameText = nameText;
        this.numberText = numberText;
        this.timeText = timeText;
    }

    /**
     * The parameter is nullable, so an implementation has to cope with the info being cleared.
     */
    public abstract void setCallUsInfo(@Nullable CallUsInfo callUsInfo);

    @NonNull
    public static BsCallDriverBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BsCallDriverBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BsCallDriverBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.bs_call_driver, root, attachToRoot, component);
    }
}
