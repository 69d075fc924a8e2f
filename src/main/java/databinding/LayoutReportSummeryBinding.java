/*
 * Gives the report summary layout's five text views (tvTotal, tvAssigned, tvUnassigned, tvCorrect,
 * tvIncorrect) as fields. Both factories go through ViewDataBinding's lookup keyed by the layout
 * id, and the constructor then casts the views that mapBindings collected. No variables are bound,
 * so the flag only marks a pending pass.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tortetec.consigner.R;

/** Binding of layout/layout_report_summery: the views that its screen reads, no variables. */
public class LayoutReportSummeryBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each id to its slot, 1 to 5 in the listed order; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTotal, 1);
        sViewsWithIds.put(R.id.tvAssigned, 2);
        sViewsWithIds.put(R.id.tvUnassigned, 3);
        sViewsWithIds.put(R.id.tvCorrect, 4);
        sViewsWithIds.put(R.id.tvIncorrect, 5);
    }

    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final TextView tvAssigned;
    @NonNull
    public final TextView tvUnassigned;
    @NonNull
    public final TextView tvCorrect;
    @NonNull
    public final TextView tvIncorrect;

    /**
     * All ones, the same value as -1L, so a pass is pending from construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutReportSummeryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root at slot 0 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutReportSummeryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched, matching onFieldChange returning false.
        super(bindingComponent, root, 0);
        this.tvTotal = (TextView) bindings[1];
        this.tvAssigned = (TextView) bindings[2];
        this.tvUnassigned = (TextView) bindings[3];
        this.tvCorrect = (TextView) bindings[4];
        this.tvIncorrect = (TextView) bindings[5];
        // Records this binding on the root view, so it can be found from that view later.
        setRootTag(root);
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
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
    public static LayoutReportSummeryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates layout_report_summery into root with the default component and
        // returns the binding found for that layout id.
        return ViewDataBinding.<LayoutReportSummeryBinding>inflateInternal(inflater, R.layout.layout_report_summery, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutReportSummeryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutReportSummeryBinding bind(@NonNull View view) {
        // Resolves the binding for an already inflated view through this layout id and casts the
        // result to this type.
        return (LayoutReportSummeryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_report_summery);
    }
}
