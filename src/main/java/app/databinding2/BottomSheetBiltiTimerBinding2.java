/*
 * Holds typed references to the eleven views of the bottom_sheet_bilti_timer layout and builds
 * itself by inflating that layout. The three-argument inflate supplies the default binding
 * component and hands off to the four-argument form, which has ViewDataBinding inflate the layout
 * resource and casts the result. The class is abstract, so the object returned is the concrete
 * binding generated for that layout, and its constructor fills every final view field exactly
 * once. No data variables are bound here.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wequote.R;

public abstract class BottomSheetBiltiTimerBinding2 extends ViewDataBinding {

    // Bindings fields
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final AppCompatImageView shareIcon;
    @NonNull
    public final WeTextView titleText;
    @NonNull
    public final WeTextView timerText;
    @NonNull
    public final WeTextView dateText;
    @NonNull
    public final WeTextView amountText;
    @NonNull
    public final WeTextView statusText;
    @NonNull
    public final WeTextView referenceText;
    @NonNull
    public final WeTextView footerText;
    @NonNull
    public final View divider;

    /**
     * Fields are filled by position, so the eight WeTextView parameters can be swapped by a caller
     * without a compile error and still point fields at the wrong views. The super call comes
     * first because Java allows no field assignment before it.
     */
    protected BottomSheetBiltiTimerBinding2(@NonNull Object _bindingComponent, @NonNull View v,
                                            int _localFieldCount,
                                            @NonNull ConstraintLayout root, @NonNull AppCompatImageView closeIcon, @NonNull AppCompatImageView shareIcon, @NonNull WeTextView titleText, @NonNull WeTextView timerText, @NonNull WeTextView dateText, @NonNull WeTextView amountText, @NonNull WeTextView statusText, @NonNull WeTextView referenceText, @NonNull WeTextView footerText, @NonNull View divider) {
        super(_bindingComponent, v, _localFieldCount);
        this.root = root;
        this.closeIcon = closeIcon;
        this.shareIcon = shareIcon;
        this.titleText = titleText;
        this.timerText = timerText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.referenceText = referenceText;
        this.footerText = footerText;
        this.divider = divider;
    }

    @NonNull
    public static BottomSheetBiltiTimerBinding2 inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // With root null, no layout params from a parent are applied and attachToRoot is ignored.
        // With a root and attachToRoot true, the sheet is added to root as it is inflated.
        return BottomSheetBiltiTimerBinding2.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetBiltiTimerBinding2 inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object _bindingComponent) {
        // The cast succeeds only while the binding generated for this layout resource extends this
        // class.
        return (BottomSheetBiltiTimerBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_bilti_timer, root, attachToRoot, _bindingComponent);
    }
}
