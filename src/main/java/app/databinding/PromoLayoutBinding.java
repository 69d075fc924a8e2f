/*
 * Abstract base exposing the promo image and apply button as fields, and keeping the PromoData
 * variable in mPromo. The concrete binding implements setPromo to store the value and schedule a
 * rebind, and getPromo reads it back. Instances come from inflate, which has the data binding
 * library inflate promo_layout and build the concrete class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.userconfig.PromoData;
import com.tortetec.consigner.R;
import com.tortetec.style.customUi.WeButton;

/**
 * Binding of the referral promo card on the home screen (promo_layout): its image and apply button; the PromoData variable is the offer shown.
 */
public abstract class PromoLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView promoImage;

    @NonNull
    public final WeButton btnApply;

    /**
     * Null until setPromo runs; only the subclass writes it.
     */
    @Nullable
    protected PromoData mPromo;

    protected PromoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView promoImage, WeButton btnApply) {
        super(_bindingComponent, _root, _localFieldCount);
        this.promoImage = promoImage;
        this.btnApply = btnApply;
    }

    public abstract void setPromo(@Nullable PromoData promo);

    @Nullable
    public PromoData getPromo() {
        return mPromo;
    }

    @NonNull
    public static PromoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PromoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This deprecated overload takes an explicit component; the three-argument one supplies
        // the library default.
        return ViewDataBinding.<PromoLayoutBinding>inflateInternal(inflater, R.layout.promo_layout, root, attachToRoot, component);
    }
}
