/*
 * Abstract base that exposes the banner's views as fields and keeps the BannerModel variable in
 * mBanner. Setting the banner is left to the concrete binding, which stores the model and
 * schedules a rebind, and getBanner reads the stored value back. Instances come from inflate,
 * which has the data binding library inflate view_banner and build the matching subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.userconfig.BannerModel;
import com.tortetec.consigner.R;

/**
 * Binding of the home screen's alert banner (view_banner): the card, its status icon and the close cross; the BannerModel variable gives the icon URL and the KYC status.
 */
public abstract class BannerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cvBanner;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatImageView crossBtn;

    /**
     * Null until setBanner is called; subclasses write it and getBanner reads it.
     */
    @Nullable
    protected BannerModel mBanner;

    protected BannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cvBanner, AppCompatImageView icon, AppCompatImageView crossBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvBanner = cvBanner;
        this.icon = icon;
        this.crossBtn = crossBtn;
    }

    /**
     * Implementations store the model in mBanner as given, null included, and request a rebind.
     */
    public abstract void setBanner(@Nullable BannerModel banner);

    @Nullable
    public BannerModel getBanner() {
        return mBanner;
    }

    @NonNull
    public static BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The default-component overload forwards here. The result is typed as the class that
        // view_banner is mapped to.
        return ViewDataBinding.<BannerBinding>inflateInternal(inflater, R.layout.view_banner, root, attachToRoot, component);
    }
}
