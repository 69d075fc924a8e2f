/*
 * Holds the six views of a referral card layout and its card data, for a concrete subclass such as
 * BottomSheetReferralBinding to fill in and bind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import app.model2.ReferralCardContainer;

public abstract class CardButtonBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final View dividerView;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView subtitleText;

    @Bindable
    protected ReferralCardContainer cardData;

    /**
     * tvDisc becomes titleText and tvGetTrip becomes subtitleText, so callers must pass views by
     * position rather than by name.
     */
    protected CardButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnConfirmBooking, AppCompatImageView close, ShapeableImageView ivTwoMan, View separator, MaterialTextView tvDisc, MaterialTextView tvGetTrip) {
        super(_bindingComponent, _root, _localFieldCount); this.confirmButton = btnConfirmBooking; this.closeIcon = close; this.avatarImage = ivTwoMan; this.dividerView = separator; this.titleText = tvDisc; this.subtitleText = tvGetTrip;
    }

}
