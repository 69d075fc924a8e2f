/*
 * Abstract binding for a selectable quote row with a radio button and three text views. A
 * QuotesInfo variable is supplied through setQuotesInfo, which a subclass implements.
 */
package app.databinding2;

import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wequote.feature.ndc.bean.QuotesInfo;

public abstract class QuoteItemBindingBase extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final RadioButton rbSelection;
    public final WeTextView tvTitle;
    public final WeTextView tvSubtitle;
    public final WeTextView tvChance;
    protected QuoteItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , RadioButton rbSelection
        , WeTextView tvTitle
        , WeTextView tvSubtitle
        , WeTextView tvChance
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.rbSelection = rbSelection;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvChance = tvChance;
    }
    /**
     * Protected so that the implementing subclass can keep the value passed to setQuotesInfo.
     */
    protected QuotesInfo mQuotesInfo;
    /**
     * Subclasses decide how the quote info reaches the views.
     */
    public abstract void setQuotesInfo(QuotesInfo quotesInfo);
}
