package app.databinding2;

import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wequote.feature.ndc.bean.QuotesInfo;

/**
 * Base type exposing five views of a quote row. It has no inflate methods, so instances come from
 * elsewhere.
 */
public abstract class QuoteItemBindingBase extends ViewDataBinding {
    public final ConstraintLayout container;
    public final RadioButton radioButton;
    public final WeTextView titleText;
    public final WeTextView subtitleText;
    public final WeTextView priceText;
    protected QuoteItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container
        , RadioButton radioButton
        , WeTextView titleText
        , WeTextView subtitleText
        , WeTextView priceText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.radioButton = radioButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
    }
    /**
     * Set only through a subclass's setQuotesInfo. It is null until then.
     */
    protected QuotesInfo quotesInfo;
    public abstract void setQuotesInfo(QuotesInfo quotesInfo);
}
