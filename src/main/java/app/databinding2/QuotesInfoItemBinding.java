/*
 * Holds a row with a radio button and a detail text inside a ConstraintLayout, plus a QuotesInfo
 * field that subclasses set through the abstract setQuotesInfo.
 */
package app.databinding2;

import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class QuotesInfoItemBinding extends ViewDataBinding {

    public final RadioButton rbSelection;
    public final com.tortetec.style.customUi.WeTextView detailText;
    public final ConstraintLayout rootLayout;

    protected com.tortetec.wequote.feature.ndc.bean.QuotesInfo mQuotesInfo;

    protected QuotesInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.RadioButton rbSelection
        , com.tortetec.style.customUi.WeTextView detailText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The constructor takes rootLayout, rbSelection and detailText in that order. Callers must
        // pass the views in this order.
        this.rootLayout = rootLayout;
        this.rbSelection = rbSelection;
        this.detailText = detailText;
    }
    /**
     * Abstract, so callers can pass each row's QuotesInfo without knowing the concrete binding
     * class.
     */
    public abstract void setQuotesInfo(com.tortetec.wequote.feature.ndc.bean.QuotesInfo quotesInfo);

}
