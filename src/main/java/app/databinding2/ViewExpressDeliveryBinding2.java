/*
 * Holds typed references to the four views of the view_express_delivery layout, an input field and
 * three texts, and creates itself by inflating that layout. The short inflate passes the default
 * binding component to the deprecated long form. That form inflates through ViewDataBinding and
 * casts the result to this abstract type, whose generated subclass assigns the fields. No data
 * variable is declared, so nothing is bound here.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortetec.style.customUi.WeEditText;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wequote.R;

public abstract class ViewExpressDeliveryBinding2 extends ViewDataBinding {

    // Bindings fields
    @NonNull
    public final WeEditText inputField;
    @NonNull
    public final WeTextView titleText;
    @NonNull
    public final WeTextView subtitleText;
    @NonNull
    public final WeTextView actionText;

    /**
     * titleText, subtitleText and actionText share one type, so a swapped argument among them
     * compiles but crosses the fields.
     */
    protected ViewExpressDeliveryBinding2(@NonNull Object _bindingComponent,
                                          @NonNull View v,
                                          int _localFieldCount,
                                          @NonNull WeEditText inputField, @NonNull WeTextView titleText, @NonNull WeTextView subtitleText, @NonNull WeTextView actionText) {
        super(_bindingComponent, v, _localFieldCount);
        this.inputField = inputField;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

    @NonNull
    public static ViewExpressDeliveryBinding2 inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewExpressDeliveryBinding2.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewExpressDeliveryBinding2 inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable Object _bindingComponent) {
        // The cast holds only while the binding generated for view_express_delivery extends this
        // class.
        return (ViewExpressDeliveryBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.view_express_delivery, root, attachToRoot, _bindingComponent);
    }
}
