/*
 * Exposes two MaterialTextViews as final fields, named primaryText and secondaryText. The subclass
 * shown fills them with the description and point-number views respectively.
 */
package app.binding.views;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

public abstract class TermsItemBinding extends androidx.databinding.ViewDataBinding{
    public final MaterialTextView primaryText;
    public final MaterialTextView secondaryText;

    protected TermsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialTextView primaryText
        , MaterialTextView secondaryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }


}
