/*
 * Keeps the views of the support home and its IssuesViewModel as fields for the concrete binding
 * to assign. There is no static inflate factory and no getter or setter for viewModel, so the
 * subclass both creates the instance and stores the model.
 */
package app.databinding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.support.IssuesViewModel;

/**
 * Views of the help and support home (active issues, raisable trips, resolved issues) and its
 * view model; RaiseIssueListBinding maps the views and hides the active issues when there are
 * none.
 */
public abstract class RaiseIssueListBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivArrowClick;

    @NonNull
    public final ConstraintLayout clMe;

    @NonNull
    public final RecyclerView rvActiveIssues;

    @NonNull
    public final RecyclerView rvRaiseIssue;

    @NonNull
    public final MaterialTextView tvActiveIssues;

    @NonNull
    public final MaterialTextView tvRaiseIssueTrip;

    @NonNull
    public final MaterialTextView tvResolvedIssues;

    @NonNull
    public final MaterialTextView tvViewMore;

    @NonNull
    public final View viewDown;

    @NonNull
    public final View activeIssuesDivider;

    @NonNull
    public final View viewTop;

    /**
     * Nullable because the concrete binding can run a pass before any model has been stored.
     */
    @Nullable
    protected IssuesViewModel viewModel;

    /**
     * The eleven views arrive in the order the fields are declared, and each is stored in the
     * field of the same name.
     */
    protected RaiseIssueListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivArrowClick, ConstraintLayout clMe, RecyclerView rvActiveIssues,
            RecyclerView rvRaiseIssue, MaterialTextView tvActiveIssues,
            MaterialTextView tvRaiseIssueTrip, MaterialTextView tvResolvedIssues,
            MaterialTextView tvViewMore, View viewDown, View activeIssuesDivider, View viewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrowClick = ivArrowClick;
        this.clMe = clMe;
        this.rvActiveIssues = rvActiveIssues;
        this.rvRaiseIssue = rvRaiseIssue;
        this.tvActiveIssues = tvActiveIssues;
        this.tvRaiseIssueTrip = tvRaiseIssueTrip;
        this.tvResolvedIssues = tvResolvedIssues;
        this.tvViewMore = tvViewMore;
        this.viewDown = viewDown;
        this.activeIssuesDivider = activeIssuesDivider;
        this.viewTop = viewTop;
    }
}
