/*
 * Declares the binding type for the item_poc layout: a root, a title text view and a value text
 * view, plus a protected Places field. inflate builds it with DataBindingUtil's default component,
 * and the deprecated overload accepts an explicit one.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.tortetec.wequote.R;

public abstract class ItemPocBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final com.google.android.material.textview.MaterialTextView titleText;
    public final com.google.android.material.textview.MaterialTextView valueText;
    /**
     * No getter or setter is declared. Because it is protected, only subclasses and classes in
     * this package can read or write it.
     */
    protected com.tortetec.webase.response.Places places;

    /**
     * titleText and valueText share a type, so swapping them in a caller compiles but wires the
     * wrong view.
     */
    protected ItemPocBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout root
        , com.google.android.material.textview.MaterialTextView titleText
        , com.google.android.material.textview.MaterialTextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.titleText = titleText;
        this.valueText = valueText;
    }
    public static ItemPocBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPocBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // Delegates to inflateInternal with the item_poc layout and casts the result to this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_poc, parent, attachToParent, component);
    }
}
