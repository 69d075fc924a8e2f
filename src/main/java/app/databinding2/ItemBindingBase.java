/*
 * Abstract binding for the view_vehicle_details layout that exposes a container and two text
 * views. The inflate methods create it from that layout, either with the default component or with
 * an explicit one.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tortetec.wequote.R;

public abstract class ItemBindingBase extends ViewDataBinding {
    /**
     * The view fields are final and set once by the constructor, so a binding always refers to the
     * same views.
     */
    public final LinearLayoutCompat container;
    public final MaterialTextView titleText;
    public final MaterialTextView valueText;
    protected ItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayoutCompat container
        , MaterialTextView titleText
        , MaterialTextView valueText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.valueText = valueText;
    }
    public static ItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the library's default DataBindingComponent, which is null unless one has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates view_vehicle_details and casts the result; attachToRoot decides whether the new
        // view is added to root.
        return (ItemBindingBase)inflateInternal(inflater, R.layout.view_vehicle_details, root, attachToRoot, bindingComponent);
    }
}
