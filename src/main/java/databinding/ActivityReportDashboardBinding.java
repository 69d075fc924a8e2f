/*
 * Holds the views of the activity_report_dashboard layout: a login button, a profile block with an
 * initial, a name and an email, a profile button and a list of report versions. There are no
 * variables or bound expressions. mapBindings fills eight slots from the id table, and the private
 * constructor casts slots 1 to 7 into fields. The inflate and bind methods hand this layout's id
 * to the library instead of calling the constructor. The dirty flags only track a pending pass:
 * the constructor's invalidateAll sets them, hasPendingBindings reads them and executeBindings
 * clears them.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.tortetec.consigner.R;

/** Binding of layout/activity_report_dashboard: the views that its screen reads, no variables. */
public class ActivityReportDashboardBinding extends ViewDataBinding {

    /**
     * Null because there are no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven ids take slots 1 to 7, so with slot 0 the array needs the 8 slots passed below.
        // Adding an id means raising that count and adding a cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnLogin, 1);
        sViewsWithIds.put(R.id.clProfile, 2);
        sViewsWithIds.put(R.id.tvInitial, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.tvEmail, 5);
        sViewsWithIds.put(R.id.btnProfile, 6);
        sViewsWithIds.put(R.id.rvReportVersions, 7);
    }

    @NonNull
    public final Button btnLogin;
    @NonNull
    public final ConstraintLayout clProfile;
    @NonNull
    public final TextView tvInitial;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final Button btnProfile;
    @NonNull
    public final RecyclerView rvReportVersions;

    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityReportDashboardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityReportDashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view class declared for its id, or construction throws.
        this.btnLogin = (Button) bindings[1];
        this.clProfile = (ConstraintLayout) bindings[2];
        this.tvInitial = (TextView) bindings[3];
        this.tvName = (TextView) bindings[4];
        this.tvEmail = (TextView) bindings[5];
        this.btnProfile = (Button) bindings[6];
        this.rvReportVersions = (RecyclerView) bindings[7];
        // Stores this binding on the root view so a later lookup can find it.
        setRootTag(root);
        // Schedules the first pass; it does nothing but clear the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, because there is nothing else to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock pairs this read with the writes in invalidateAll and executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityReportDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The library inflates this layout id into root, honoring attachToRoot, and returns the
        // binding it creates.
        return ViewDataBinding.<ActivityReportDashboardBinding>inflateInternal(inflater, R.layout.activity_report_dashboard, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReportDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportDashboardBinding bind(@NonNull View view) {
        // The library's result is cast to this class, so view should be the root of this layout.
        return (ActivityReportDashboardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_report_dashboard);
    }
}
