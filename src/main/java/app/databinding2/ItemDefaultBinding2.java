/*
 * Abstract binding for the item_default layout, exposing its root ConstraintLayout. The static
 * inflate methods inflate that layout through ViewDataBinding and cast the result to this type.
 * That cast relies on the layout producing a subclass of this class.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDefaultBinding2 extends ViewDataBinding {

    protected ItemDefaultBinding2(Object _bindingComponent, View _root, int _localFieldCount
         , androidx.constraintlayout.widget.ConstraintLayout root
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;

    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;


    @NonNull
    public static ItemDefaultBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component set in DataBindingUtil.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDefaultBinding2 inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object component) {
        // attachToRoot and root behave as in LayoutInflater. The returned binding owns the
        // inflated views.
        return (ItemDefaultBinding2) ViewDataBinding.inflateInternal(inflater, com.tortetec.wequote.R.layout.item_default, root, attachToRoot, component);
    }

}
