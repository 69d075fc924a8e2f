/*
 * Holds typed references to the eighteen views of the bottom_sheet_vpa_details layout and creates
 * itself by inflating that layout. Among those views are a confirm button, three shapeable images,
 * eight text views and two guidelines. Inflation runs in two steps: the short inflate adds the
 * default binding component, and the long one inflates the resource through ViewDataBinding and
 * casts the result. Displayed data comes in through the abstract setVpaDetails, which only a
 * subclass implements; the constructor leaves vpaDetails null.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.tortetec.style.customUi.WeButton;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.demandOrder.bean.VPADetails;

public abstract class BottomSheetVpaDetailsBinding2 extends ViewDataBinding {

    // Bindings fields
    @NonNull
    public final WeButton confirmButton;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatImageView closeIcon;
    /**
     * Guidelines are invisible ConstraintLayout anchors, and holding them as fields lets code read
     * or move those positions at run time.
     */
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final ShapeableImageView avatarIcon;
    @NonNull
    public final ShapeableImageView badgeIcon;
    @NonNull
    public final ShapeableImageView logoIcon;
    @NonNull
    public final AppCompatImageView bankIcon;
    @NonNull
    public final WeTextView titleText;
    @NonNull
    public final WeTextView subtitleText;
    @NonNull
    public final WeTextView nameText;
    @NonNull
    public final WeTextView handleText;
    @NonNull
    public final WeTextView upiText;
    @NonNull
    public final WeTextView vpaText;
    @NonNull
    public final WeTextView statusText;
    @NonNull
    public final WeTextView hintText;
    @NonNull
    public final View divider;
    // @Bindable
    @Nullable
    protected VPADetails vpaDetails;

    /**
     * Assigns all eighteen views by position and never touches vpaDetails, which stays null until
     * setVpaDetails runs.
     */
    protected BottomSheetVpaDetailsBinding2(@NonNull Object _bindingComponent, @NonNull View v,
                                            int _localFieldCount,
                                            @NonNull WeButton confirmButton, @NonNull ConstraintLayout root, @NonNull AppCompatImageView closeIcon, @NonNull Guideline guidelineStart, @NonNull Guideline guidelineEnd, @NonNull ShapeableImageView avatarIcon, @NonNull ShapeableImageView badgeIcon, @NonNull ShapeableImageView logoIcon, @NonNull AppCompatImageView bankIcon, @NonNull WeTextView titleText, @NonNull WeTextView subtitleText, @NonNull WeTextView nameText, @NonNull WeTextView handleText, @NonNull WeTextView upiText, @NonNull WeTextView vpaText, @NonNull WeTextView statusText, @NonNull WeTextView hintText, @NonNull View divider) {
        super(_bindingComponent, v, _localFieldCount);
        this.confirmButton = confirmButton;
        this.root = root;
        this.closeIcon = closeIcon;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.avatarIcon = avatarIcon;
        this.badgeIcon = badgeIcon;
        this.logoIcon = logoIcon;
        this.bankIcon = bankIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.nameText = nameText;
        this.handleText = handleText;
        this.upiText = upiText;
        this.vpaText = vpaText;
        this.statusText = statusText;
        this.hintText = hintText;
        this.divider = divider;
    }

    @NonNull
    public static BottomSheetVpaDetailsBinding2 inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Preferred over the four-argument overload, which is deprecated; both return the same
        // type.
        return BottomSheetVpaDetailsBinding2.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetVpaDetailsBinding2 inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object _bindingComponent) {
        return (BottomSheetVpaDetailsBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_vpa_details, root, attachToRoot, _bindingComponent);
    }

    /**
     * The parameter is nullable, so every implementing subclass must accept null as well as a
     * VPADetails value.
     */
    public abstract void setVpaDetails(@Nullable VPADetails vpaDetails);

}
