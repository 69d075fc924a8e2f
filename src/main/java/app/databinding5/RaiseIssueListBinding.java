/*
 * Shows or hides the active-issues section of an issues screen depending on how many tickets the
 * view model's active-issues LiveData holds. setViewModel stores the model, sets bit 0x2 and
 * requests a rebind. executeBindings reads getActiveIssues(), registers that LiveData as local
 * field 0 so each new value triggers onChangeLiveData and another pass, and then follows value,
 * data and tickets. When the ticket list is empty or missing, the list, its title and its divider
 * become GONE; otherwise all three are VISIBLE.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.tortetec.weaccount.R;

import analytics.keys.Resource;
import app.model.Ticket2;
import app.model.TicketsResponse;
import app.support.IssuesViewModel;
import com.tortetec.consigner.BR;

import java.util.ArrayList;

public class RaiseIssueListBinding extends RaiseIssueListBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no expression take slots 4 to 11; slots 1 to 3 are the
        // expression-bound list, title and divider.
        sViewsWithIds.put(R.id.view_top, 4);
        sViewsWithIds.put(R.id.clMe, 5);
        sViewsWithIds.put(R.id.tvRaiseIssueTrip, 6);
        sViewsWithIds.put(R.id.tv_view_more, 7);
        sViewsWithIds.put(R.id.rv_raise_issue, 8);
        sViewsWithIds.put(R.id.viewDown, 9);
        sViewsWithIds.put(R.id.tv_resolved_issues, 10);
        sViewsWithIds.put(R.id.IvArrowClick, 11);
    }

    private long mDirtyFlags = -1L;
    //nestedscrollview
    private final androidx.core.widget.NestedScrollView rootView ;

    public RaiseIssueListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots, 0 to 11: the root, the three bound views and the eight ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RaiseIssueListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1 reserves field 0 for the active-issues LiveData; slot 2 is the active
        // list, 1 its title and 3 its divider.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[11], (ConstraintLayout) bindings[5],
                (RecyclerView) bindings[2], (RecyclerView) bindings[8], (MaterialTextView) bindings[1],
                (MaterialTextView) bindings[6], (MaterialTextView) bindings[10], (MaterialTextView) bindings[7],
                (View) bindings[9], (View) bindings[3], (View) bindings[4]);
        this.rootView = (NestedScrollView) bindings[0];
            this.rootView.setTag(null);
            this.rvActiveIssues.setTag(null);
            this.tvActiveIssues.setTag(null);
            this.activeIssuesDivider.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * A whole-value change of the observed LiveData sets bit 0x1; any other field id is ignored.
     */
    private boolean onChangeLiveData(LiveData<Resource<TicketsResponse>> LiveData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full invalidation; the 0x7 mask in executeBindings covers it
                // together with 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast holds because field 0 is only ever registered with the result
                // of getActiveIssues().
                return onChangeLiveData((LiveData<Resource<TicketsResponse>>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
                setViewModel((IssuesViewModel) variable);
        }
        else {
            variableSet = false;
                }
        return variableSet;
    }

    public void setViewModel(IssuesViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
                // Bit 0x2 marks a new view model, so the next pass re-reads getActiveIssues().
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a LiveData change during this pass sets a
            // fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IssuesViewModel viewModel = this.viewModel;
        int viewModelActiveIssuesGetTicketsSize0EViewGoneViewVisible = 0;
        // Any of the three bits (new LiveData value, new model, full invalidation) recomputes the
        // visibility.
        if ((dirtyFlags & 0x7L) != 0) {
                    ArrayList<Ticket2> viewModelActiveIssuesGetTickets = null;
                    LiveData<Resource<TicketsResponse>> viewModelActiveIssues = null;
                    Resource<TicketsResponse> viewModelActiveIssuesGet = null;
                    TicketsResponse viewModelActiveIssuesGetData = null;
                    boolean viewModelActiveIssuesGetTicketsSize0 = false;

                    if (viewModel != null) {
                        viewModelActiveIssues = viewModel.getActiveIssues();
                    }

                    // Runs on every pass, even with a null model: null unregisters the previous
                    // LiveData, and a new model's LiveData replaces the old one in field 0, so the
                    // old one stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelActiveIssues);

                    if (viewModelActiveIssues != null) {
                        // getValue can be null before a first value is set, and each later step
                        // guards its input the same way.
                        viewModelActiveIssuesGet = viewModelActiveIssues.getValue();
                    }
                    if (viewModelActiveIssuesGet != null) {
                        viewModelActiveIssuesGetData = viewModelActiveIssuesGet.getData();
                    }
                    if (viewModelActiveIssuesGetData != null) {
                        viewModelActiveIssuesGetTickets = viewModelActiveIssuesGetData.getTickets();
                    }

                    // a missing list counts as empty
                    viewModelActiveIssuesGetTicketsSize0 = (viewModelActiveIssuesGetTickets != null ? viewModelActiveIssuesGetTickets.size() : 0) == 0;
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelActiveIssuesGetTicketsSize0) {
                            // These bits change only the local copy; mDirtyFlags was already
                            // cleared.
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // hide the active-issue views when there are no tickets
                    if (viewModelActiveIssuesGetTicketsSize0) {
                        // Three tickets leave the value at 0, View.VISIBLE; a null value, null
                        // data, null list or empty list all give GONE.
                        viewModelActiveIssuesGetTicketsSize0EViewGoneViewVisible = android.view.View.GONE;
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // All three views share one value, so they appear and disappear together.
                this.rvActiveIssues.setVisibility(viewModelActiveIssuesGetTicketsSize0EViewGoneViewVisible);
                this.tvActiveIssues.setVisibility(viewModelActiveIssuesGetTicketsSize0EViewGoneViewVisible);
                this.activeIssuesDivider.setVisibility(viewModelActiveIssuesGetTicketsSize0EViewGoneViewVisible);
        }
    }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                    // True from any setViewModel, LiveData change or invalidateAll until the next
                    // bind pass clears the flags.
                    if (mDirtyFlags != 0) {
                        return true;
                    }
            }
            return false;
        }

}
