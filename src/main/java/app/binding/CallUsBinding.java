/*
 * Abstract binding for the bottom_sheet_call_us layout. It holds nine views, including stickyBtn,
 * a nested binding typed as StickyButtonReferralBinding, and a protected CallUsResponse that
 * subclasses set through the abstract setCallUsResponse. The static helpers inflate the layout and
 * cast the result to this type, using either the default or a given DataBindingComponent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.tortetec.wecommon.R;

public abstract class CallUsBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView ivCall;
    public final databinding.StickyButtonReferralBinding stickyBtn;
    public final androidx.appcompat.widget.AppCompatImageView ivIcon;
    public final com.tortetec.style.customUi.WeTextView tvCallUs;
    public final android.view.View separator;
    public final androidx.constraintlayout.widget.ConstraintLayout clCallUs;
    public final com.tortetec.style.customUi.WeTextView tvHeading;
    public final com.tortetec.style.customUi.WeTextView tvRemark;
    public final com.tortetec.style.customUi.WeTextView tvKamDetails;
    /**
     * Starts as null; setCallUsResponse is the declared setter that subclasses implement.
     */
    protected com.tortetec.webase.response.CallUsResponse callUsResponse;

    /**
     * The parameter order differs from the field order above: clCallUs, ivCall, ivIcon, separator,
     * stickyBtn, tvCallUs, tvHeading, tvRemark, tvKamDetails. ivCall and ivIcon share a type, and
     * so do the four WeTextViews, so a subclass that passes them in the wrong order still compiles
     * but binds the wrong views.
     */
    protected CallUsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clCallUs, androidx.appcompat.widget.AppCompatImageView ivCall, androidx.appcompat.widget.AppCompatImageView ivIcon
        , android.view.View separator, databinding.StickyButtonReferralBinding stickyBtn, com.tortetec.style.customUi.WeTextView tvCallUs
        , com.tortetec.style.customUi.WeTextView tvHeading, com.tortetec.style.customUi.WeTextView tvRemark, com.tortetec.style.customUi.WeTextView tvKamDetails
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCall = ivCall;
        this.stickyBtn = stickyBtn;
        this.ivIcon = ivIcon;
        this.tvCallUs = tvCallUs;
        this.separator = separator;
        this.clCallUs = clCallUs;
        this.tvHeading = tvHeading;
        this.tvRemark = tvRemark;
        this.tvKamDetails = tvKamDetails;
    }

    /**
     * Abstract, so each concrete binding for this layout decides how the response reaches
     * mCallUsResponse and whether a rebind follows.
     */
    public abstract void setCallUsResponse(com.tortetec.webase.response.CallUsResponse CallUsResponse);

    public static CallUsBinding inflate(LayoutInflater inflater, android.view.ViewGroup root,
                                        boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CallUsBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Cast to CallUsBinding, which holds only while the binding generated for
        // bottom_sheet_call_us extends this class.
        return (CallUsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_call_us, root, attachToRoot, component);
    }

}
