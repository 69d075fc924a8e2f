/*
 * Base binding for the FAQ list screen. It holds the FAQ list view, the included toolbar's own
 * binding and the active issue text, plus an IssuesViewModel variable that subclasses store.
 */
package app.databinding5;

import com.tortetec.consigner.BR;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tortetec.weaccount.ui.view.FaqListView;
import app.databinding3.ToolbarLayoutBinding;
import app.support.IssuesViewModel;

public abstract class FaqListActivityBinding extends ViewDataBinding {
    public final FaqListView faqView;

    public final ToolbarLayoutBinding toolbar;

    public final MaterialTextView activeIssueText;

    /**
     * Typed as IssuesViewModel; the subclass sets it through setVariable with BR.viewModel.
     */
    protected IssuesViewModel adapter;

    protected FaqListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FaqListView faqView, ToolbarLayoutBinding toolbar, MaterialTextView activeIssueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.faqView = faqView;
        this.toolbar = toolbar;
        this.activeIssueText = activeIssueText;
    }
}
