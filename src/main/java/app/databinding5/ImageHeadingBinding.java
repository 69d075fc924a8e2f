/*
 * Connects an IssueListBinding layout (root ConstraintLayout, image, RecyclerView, heading text
 * and a top view) to its views and accepts an IssuesViewModel, but binds no value to any view.
 * executeBindings only clears the dirty flags, so invalidateAll's effect is that
 * hasPendingBindings reports true until the next bind pass.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.tortetec.weaccount.R;

import app.support.IssuesViewModel;
import com.tortetec.consigner.BR;

public class ImageHeadingBinding extends IssueListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The four non-root views have ids and no expressions, so they are placed by id in slots 1
        // to 4; slot 0 is the root.
        sViewsWithIds.put(R.id.viewTop1, 1);
        sViewsWithIds.put(R.id.rv_raise_issue, 2);
        sViewsWithIds.put(R.id.ivImage, 3);
        sViewsWithIds.put(R.id.tvHeading, 4);
    }

    private long mDirtyFlags = -1L;

    public ImageHeadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ImageHeadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 0 since nothing is observed; slot 3 is the image, 2 the list, 4 the heading
        // and 1 the top view passed as the divider.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[3],
                (RecyclerView) bindings[2], (MaterialTextView) bindings[4], (View) bindings[1]);
            this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding ever sets.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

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

    /**
     * Only stores the model; no rebind is requested, and the bind pass reads nothing from it.
     */
    public void setViewModel(IssuesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the entire bind pass here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                    if (mDirtyFlags != 0) {
                        return true;
                    }
            }
            return false;
        }
}
