/*
 * Holds the views of the activity_report_details layout: a counts block and a header, each wrapped
 * in its own binding, and a recycler list of events, with no variables. mapBindings fills four
 * slots from the id table. The private constructor builds the two child bindings directly on their
 * slot views, passing the same binding component, and casts the list. The inflate and bind methods
 * go through the library with this layout's id. The flags only mark a pending pass, set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.tortetec.consigner.R;

/** Binding of layout/activity_report_details: the views that its screen reads, no variables. */
public class ActivityReportDetailsBinding extends ViewDataBinding {

    /**
     * Null because no include table is used; the counts and header views are taken from id slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three ids fill slots 1 to 3 after slot 0, giving the array size of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.counts, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.rvEvents, 3);
    }

    @NonNull
    public final LayoutReportSummeryBinding counts;
    @NonNull
    public final ReportHeaderBinding header;
    @NonNull
    public final RecyclerView rvEvents;

    /**
     * All bits stay set until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityReportDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityReportDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Builds the counts binding straight from the view in slot 1, using the component this
        // binding was given.
        this.counts = new LayoutReportSummeryBinding(bindingComponent, (View) bindings[1]);
        // Slot 2 is the header's view, wrapped the same way in its own binding.
        this.header = new ReportHeaderBinding(bindingComponent, (View) bindings[2]);
        this.rvEvents = (RecyclerView) bindings[3];
        setRootTag(root);
        // Schedules the first pass and marks it pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags are checked here.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so false is returned for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityReportDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The library inflates this layout into root as attachToRoot asks and returns the binding
        // made for it.
        return ViewDataBinding.<ActivityReportDetailsBinding>inflateInternal(inflater, R.layout.activity_report_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportDetailsBinding bind(@NonNull View view) {
        // The result is cast to this class, so view should be the root of this layout.
        return (ActivityReportDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_report_details);
    }
}
