/*
 * Binds the FAQ list screen, whose only bound content is the included toolbar layout.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all consult or drive
 * the toolbar binding, so the two stay in step. The IssuesViewModel passed through setVariable is
 * only stored. Toolbar changes that arrive through the observed local field set bit 1.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textview.MaterialTextView;
import com.tortetec.weaccount.ui.view.FaqListView;
import com.tortetec.westyle.R;
import app.databinding3.ToolbarLayoutBinding;
import app.support.IssuesViewModel;
import com.tortetec.consigner.BR;
public class FaqListActivityBindingImpl extends FaqListActivityBinding {
    /**
     * Describes one include for the root layout (index 0): the toolbar_layout layout is placed in
     * binding slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    static {
        sIncludes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{1}, new int[]{R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 hold the active issue text and the list view; slot 0 is the root and slot
        // 1 the toolbar binding.
        sViewsWithIds.put(com.tortetec.weaccount.R.id.tvActiveIssue, 2);
        sViewsWithIds.put(com.tortetec.weaccount.R.id.faqView, 3);
    }

    public FaqListActivityBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FaqListActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the toolbar binding is observed as local field 0, which onFieldChange() routes
        // to onToolbarChanged.
        super(bindingComponent, root, 1, (FaqListView) bindings[3], (ToolbarLayoutBinding) bindings[1], (MaterialTextView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full refresh. The toolbar is invalidated too because its views are
            // bound separately.
            this.mDirtyFlags = 4L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending work here, so a caller waiting for
        // bindings also waits for the toolbar.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (BR.viewModel != variableId) return false;
        setAdapter((IssuesViewModel) value);
        return true;
    }

    /**
     * Only stores the value; no dirty bit is set and no rebind is requested.
     */
    public void setAdapter(IssuesViewModel adapter) {
        this.adapter = adapter;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) return onToolbarChanged((ToolbarLayoutBinding) object, fieldId);
        return false;
    }

    private boolean onToolbarChanged(ToolbarLayoutBinding binding, int fieldId) {
        // Only whole-object invalidations of the toolbar are tracked; other field ids are ignored
        // and return false.
        if (fieldId != BR._all) return false;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Clears this binding's flags, then runs the toolbar's pending bindings in the same pass.
        executeBindingsOn(this.toolbar);
    }
}
