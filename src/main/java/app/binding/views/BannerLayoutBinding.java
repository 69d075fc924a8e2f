/*
 * Base type for the banner layout. It exposes an image, a call-to-action button, and title and
 * description texts, together with the model that feeds them. Subclasses implement setModel to
 * store the model and schedule a pass, and the static inflate methods create the binding for
 * R.layout.top_user_interactive_banner_layout.
 */
package app.binding.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.tortetec.webase.R;
import com.tortetec.webase.view.payment.topuserinteractivebanner.model.TopUserInteractiveBannerModel;

public abstract class BannerLayoutBinding extends androidx.databinding.ViewDataBinding{
    public final ImageView bannerImage;
    public final MaterialButton ctaButton;
    public final TextView titleText;
    public final TextView descriptionText;

    protected BannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bannerImage
        , MaterialButton ctaButton
        , TextView titleText
        , TextView descriptionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
        this.ctaButton = ctaButton;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    /**
     * Read by the subclass's executeBindings; null there hides the whole banner.
     */
    protected TopUserInteractiveBannerModel mModel;

    /**
     * The subclass shown stores the model, marks it dirty and requests a rebind, so the views
     * change only on the next pass.
     */
    public abstract void setModel(TopUserInteractiveBannerModel Model);

    public static BannerLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BannerLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Returns the binding created for this layout id, cast to this type. The cast fails unless
        // that binding is a subclass.
        return (BannerLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.top_user_interactive_banner_layout, root, attachToRoot, bindingComponent);
    }


}
