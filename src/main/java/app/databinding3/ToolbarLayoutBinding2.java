/*
 * Maps the toolbar layout onto ToolbarLayoutBinding. mapBindings fills seven slots: slot 0 is the
 * layout root, which becomes the root field, and slots 1 to 6 are the ids in viewsWithIds. No
 * variables exist, so the dirty flag only tracks whether executeBindings has run since
 * invalidateAll.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortetec.style.customUi.WeTextView;
import com.tortetec.westyle.R;

public class ToolbarLayoutBinding2 extends ToolbarLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // Each id's number is its index in the bindings array read by the private constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.backButton, 1);
        viewsWithIds.put(R.id.endImage, 2);
        viewsWithIds.put(R.id.endImageText, 3);
        viewsWithIds.put(R.id.title, 4);
        viewsWithIds.put(R.id.subTitle, 5);
        viewsWithIds.put(R.id.tvWalletAmount, 6);
    }

    /**
     * -1 sets every bit, so the binding reports pending work until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ToolbarLayoutBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    private ToolbarLayoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to root, 5 to subTitle and 4 to title, matching the superclass order in
        // which subtitle precedes title.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (WeTextView) bindings[6]
                );
        // this.root is the inherited field holding slot 0, while the bare root passed to
        // setRootTag is the constructor's View parameter. The field's tag is cleared before the
        // binding is stored on the root.
        this.root.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int index, Object variable) {
        return true;
    }
}
