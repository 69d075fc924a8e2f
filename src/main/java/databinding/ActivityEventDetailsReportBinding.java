/*
 * Holds the title, subtitle and details container of the activity_event_details_report layout,
 * with no variables and no bound expressions. mapBindings fills a four-slot array from the id
 * table, and the private constructor casts slots 1 to 3 into fields. The inflate and bind methods
 * do not call the constructor themselves; they go through the library's inflateInternal and static
 * bind, passing this layout's id. The dirty flags only record whether a rebind pass is pending:
 * the constructor's invalidateAll sets them, hasPendingBindings reads them and executeBindings
 * clears them.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tortetec.consigner.R;

/** Binding of layout/activity_event_details_report: the views that its screen reads, no variables. */
public class ActivityEventDetailsReportBinding extends ViewDataBinding {

    /**
     * Null because this binding resolves no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot. The highest slot is 3, so the array needs 3 + 1 = 4 slots, the
        // count given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvSubtitle, 2);
        sViewsWithIds.put(R.id.ll_details, 3);
    }

    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final LinearLayout llDetails;

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityEventDetailsReportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityEventDetailsReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvTitle = (TextView) bindings[1];
        this.tvSubtitle = (TextView) bindings[2];
        this.llDetails = (LinearLayout) bindings[3];
        // Stores this binding on the root view, so a later lookup on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, because with no variables there is only one thing to
            // refresh.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock as the writes, so a pass that has just cleared the flags is
            // seen here.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so any id is refused and the caller learns that it was not
        // applied.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityEventDetailsReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Parent and attachToRoot go straight to the library, which inflates this layout id and
        // returns the binding it creates for it.
        return ViewDataBinding.<ActivityEventDetailsReportBinding>inflateInternal(inflater, R.layout.activity_event_details_report, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEventDetailsReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEventDetailsReportBinding bind(@NonNull View view) {
        // The library's result is cast to this class, so view should be the root of this same
        // layout.
        return (ActivityEventDetailsReportBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_event_details_report);
    }
}
