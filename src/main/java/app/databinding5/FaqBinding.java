/*
 * Holds the views of an FAQ screen (an FaqListView, a RecyclerView, question, answer and title
 * texts and a divider) together with a bindable IssuesViewModel, with no binding logic of its own.
 * A subclass passes the views into the constructor, which stores each as a final public field; no
 * setter for the view model is declared here.
 */
package app.databinding5;

import androidx.databinding.ViewDataBinding;

import com.tortetec.weaccount.ui.view.FaqListView;

import app.support.IssuesViewModel;

public abstract class FaqBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final FaqListView faqList;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView questionText;
    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView answerText;
    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView titleText;
    @androidx.annotation.NonNull
    public final android.view.View divider;
    /**
     * Declared for subclasses; nothing in this class reads or writes it.
     */
    @androidx.databinding.Bindable
    protected IssuesViewModel viewModel;
    /**
     * Takes the views in field order and forwards the component, root and field count to
     * ViewDataBinding before storing them.
     */
    protected FaqBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , FaqListView faqList
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.google.android.material.textview.MaterialTextView questionText
        , com.google.android.material.textview.MaterialTextView answerText
        , com.google.android.material.textview.MaterialTextView titleText
        , android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.faqList = faqList;
        this.recyclerView = recyclerView;
        this.questionText = questionText;
        this.answerText = answerText;
        this.titleText = titleText;
        this.divider = divider;
    }

}
