/*
 * Gives typed access to the four column text views of the report header layout. Unlike the other
 * bindings here, inflate and bind go through ViewDataBinding and DataBindingUtil with the layout
 * id instead of calling the constructor directly, so instances come from the library's lookup for
 * R.layout.report_header. The constructor maps the root plus four views into five slots, tags the
 * root and schedules a first pass. With no variables, that pass only clears the dirty flag.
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

/** Binding of layout/report_header: the views that its screen reads, no variables. */
public class ReportHeaderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The column views take slots 1 to 4; slot 0 belongs to the root and is not stored in a
        // field.
        sViewsWithIds.put(R.id.tvColumn1, 1);
        sViewsWithIds.put(R.id.tvColumn2, 2);
        sViewsWithIds.put(R.id.tvColumn3, 3);
        sViewsWithIds.put(R.id.tvColumn4, 4);
    }

    @NonNull
    public final TextView tvColumn1;
    @NonNull
    public final TextView tvColumn2;
    @NonNull
    public final TextView tvColumn3;
    @NonNull
    public final TextView tvColumn4;

    /**
     * All bits set, the same value as -1; invalidateAll in the constructor then lowers it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ReportHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four columns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ReportHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvColumn1 = (TextView) bindings[1];
        this.tvColumn2 = (TextView) bindings[2];
        this.tvColumn3 = (TextView) bindings[3];
        this.tvColumn4 = (TextView) bindings[4];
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
            // True from construction until the first executeBindings, then false until
            // invalidateAll sets the flag again.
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
    public static ReportHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, the same one that bind below passes.
        return ViewDataBinding.<ReportHeaderBinding>inflateInternal(inflater, R.layout.report_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReportHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReportHeaderBinding bind(@NonNull View view) {
        // The cast relies on bind returning the binding registered for R.layout.report_header.
        return (ReportHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.report_header);
    }
}
