/*
 * Declares the binding type for the user_gst_item layout: a root, a value text view and a label
 * text view, plus a protected Places field. inflate uses DataBindingUtil's default component, and
 * the deprecated overload accepts an explicit one.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.tortetec.wequote.R;

public abstract class UserGstItemBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final com.google.android.material.textview.MaterialTextView tvValue;
    public final com.google.android.material.textview.MaterialTextView tvLabel;
    /**
     * No accessor is declared here. Because it is protected, it can be reached from subclasses and
     * from classes in this package.
     */
    protected com.tortetec.webase.response.Places places;

    /**
     * tvValue comes before tvLabel, and both are MaterialTextView, so swapping them in a caller
     * compiles but wires the wrong views.
     */
    protected UserGstItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout root
        , com.google.android.material.textview.MaterialTextView tvValue
        , com.google.android.material.textview.MaterialTextView tvLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.tvValue = tvValue;
        this.tvLabel = tvLabel;
    }
    public static UserGstItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserGstItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // Inflates user_gst_item and casts the created binding to this type. When attachToParent
        // is true, the root is added to parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.user_gst_item, parent, attachToParent, component);
    }
}
