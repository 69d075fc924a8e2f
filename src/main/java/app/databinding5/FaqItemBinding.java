/*
 * Typed view holder for the faq_view_item layout. It exposes the layout's two buttons, barrier,
 * three text views and two dividers as final fields, and declares the FaqDetails variable that a
 * concrete subclass binds into them. The static inflate methods inflate the layout through the
 * data binding runtime and cast the result. Callers get a binding whose subclass fills the views
 * after setFaqDetails.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tortetec.style.customUi.WeButton;
import com.tortetec.weaccount.R;
import com.tortetec.wecommon.response.faq.FaqDetails;

/**
 * Abstract binding surface for FaqItem.
 */
public abstract class FaqItemBinding extends ViewDataBinding {
    public final WeButton btnPrimary;

    public final WeButton btnSecondary;

    public final Barrier buttomBarrier;

    public final MaterialTextView tvAnswer;

    public final MaterialTextView tvQuestion;

    public final MaterialTextView tvSubHeading;

    public final View viewDividerBottom;

    public final View viewDividerTop;

    /**
     * Item currently shown by this row. It is null until setFaqDetails is called, and subclasses
     * read it on each rebind.
     */
    protected FaqDetails faqDetails;

    protected FaqItemBinding(Object _bindingComponent, View _root, int _localFieldCount, WeButton btnPrimary,
            WeButton btnSecondary, Barrier buttomBarrier, MaterialTextView tvAnswer,
            MaterialTextView tvQuestion, MaterialTextView tvSubHeading, View viewDividerBottom, View viewDividerTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
        this.buttomBarrier = buttomBarrier;
        this.tvAnswer = tvAnswer;
        this.tvQuestion = tvQuestion;
        this.tvSubHeading = tvSubHeading;
        this.viewDividerBottom = viewDividerBottom;
        this.viewDividerTop = viewDividerTop;
    }

    /**
     * Implementations store the item and schedule a rebind. The views are updated on the next
     * binding pass, not during this call.
     */
    public abstract void setFaqDetails(FaqDetails faqDetails);

    /**
     * Uses the default binding component. attachToParent has the usual LayoutInflater meaning, so
     * with true the inflated root is added to parent.
     */
    public static FaqItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        return inflateWithBindingComponent(inflater, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FaqItemBinding inflateWithBindingComponent(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent, Object component) {
        // The cast relies on the runtime creating a FaqItemBinding subclass for this layout id.
        return (FaqItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.faq_view_item, parent, attachToParent, component);
    }
}
