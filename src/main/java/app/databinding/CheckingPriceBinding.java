/*
 * Abstract base that exposes the check-price button of view_checking_price as a field for the home
 * screen to wire up. Instances come from the static inflate methods. These ask the data binding
 * library to inflate the layout and build its concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tortetec.consigner.R;
import com.tortetec.style.customUi.WeButton;

/**
 * Binding of the "just check a price" card on the home screen (view_checking_price): its check-price button.
 */
public abstract class CheckingPriceBinding extends ViewDataBinding {
    @NonNull
    public final WeButton btnCheckPrice;

    protected CheckingPriceBinding(Object _bindingComponent, View _root, int _localFieldCount, WeButton btnCheckPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCheckPrice = btnCheckPrice;
    }

    @NonNull
    public static CheckingPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the library's default component, which keeps callers off the deprecated
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckingPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic argument types the result as this class. That holds while the library maps
        // view_checking_price to a subclass.
        return ViewDataBinding.<CheckingPriceBinding>inflateInternal(inflater, R.layout.view_checking_price, root, attachToRoot, component);
    }
}
