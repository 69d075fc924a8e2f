/*
 * Base for the issue-list layout: it keeps the root ConstraintLayout, an image, a RecyclerView, a
 * heading text and a divider view as final public fields set once in the constructor, plus a
 * bindable IssuesViewModel for subclasses. ImageHeadingBinding fills these fields from its mapped
 * views and stores the view model.
 */
package app.databinding5;

import androidx.databinding.ViewDataBinding;

import app.support.IssuesViewModel;

public abstract class IssueListBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView headingText;
    /**
     * ImageHeadingBinding fills this from the view with id viewTop1.
     */
    @androidx.annotation.NonNull
    public final android.view.View divider;
    @androidx.databinding.Bindable
    protected IssuesViewModel viewModel;
    /**
     * Forwards the component, root and field count to ViewDataBinding before assigning the views.
     */
    protected IssueListBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatImageView imageView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.google.android.material.textview.MaterialTextView headingText
        , android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.headingText = headingText;
        this.divider = divider;
    }

}
