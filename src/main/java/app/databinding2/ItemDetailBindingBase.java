/*
 * Abstract binding for the row_material_vehicle layout that exposes an edit label, an icon, a
 * detail text and a separator line. The inflate methods create it from that layout, either with
 * the default component or with an explicit one.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wequote.R;

public abstract class ItemDetailBindingBase extends ViewDataBinding {
    /**
     * Each view reference is final and assigned once, in the order of the constructor's
     * parameters.
     */
    public final WeTextView ivEdit;
    public final AppCompatImageView icon;
    public final MaterialTextView detailText;
    public final View viewLine;
    protected ItemDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , WeTextView ivEdit
        , AppCompatImageView icon
        , MaterialTextView detailText
        , View viewLine
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEdit = ivEdit;
        this.icon = icon;
        this.detailText = detailText;
        this.viewLine = viewLine;
    }
    public static ItemDetailBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the library's default DataBindingComponent, which is null unless one has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDetailBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates row_material_vehicle and casts the result; attachToRoot decides whether the new
        // view is added to root.
        return (ItemDetailBindingBase)inflateInternal(inflater, R.layout.row_material_vehicle, root, attachToRoot, bindingComponent);
    }
}
