/*
 * Binds the row_payment_item layout to four typed view fields: an icon, a label text, a value text
 * and a status text. The short inflate hands the default binding component to the deprecated long
 * form. That form inflates the resource through ViewDataBinding and casts the result to this
 * abstract type; the concrete subclass generated for the layout fills the fields in its
 * constructor. No data variable is declared here.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wequote.R;

public abstract class ExpenseItemBinding extends ViewDataBinding {

    // Bindings fields
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final WeTextView labelText;
    @NonNull
    public final WeTextView valueText;
    @NonNull
    public final MaterialTextView statusText;

    /**
     * statusText is a MaterialTextView while the other two texts are WeTextView, so the parameter
     * types keep it from being swapped with them.
     */
    protected ExpenseItemBinding(@NonNull Object _bindingComponent, @NonNull View v,
                                 int _localFieldCount,
                                 @NonNull AppCompatImageView iconView, @NonNull WeTextView labelText, @NonNull WeTextView valueText, @NonNull MaterialTextView statusText) {
        super(_bindingComponent, v, _localFieldCount);
        this.iconView = iconView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.statusText = statusText;
    }

    @NonNull
    public static ExpenseItemBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return ExpenseItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExpenseItemBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot,
                                             @Nullable Object _bindingComponent) {
        return (ExpenseItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_payment_item, root, attachToRoot, _bindingComponent);
    }
}
