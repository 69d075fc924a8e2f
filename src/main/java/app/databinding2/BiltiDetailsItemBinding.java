/*
 * Binds a list row that has two text views, the bilti number and the id, found by view id, and
 * keeps a BiltiDetails model in the base class field. The model comes in through setVariable under
 * BR.model or through setBiltiDetails directly. Nothing is written to the views from it:
 * executeBindings only clears the dirty flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.demandOrder.bean.BiltiDetails;

import com.tortetec.consigner.BR;
public class BiltiDetailsItemBinding extends BiltiDetailsBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_bilit_number, 1);
        sViewsWithIds.put(R.id.tv_id, 2);
    }

    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public BiltiDetailsItemBinding(DataBindingComponent bindingComponent, View root) {
        // There are three slots. Slot 0 is the root ConstraintLayout, and slots 1 and 2 are the
        // two text views registered in sViewsWithIds; the private constructor reads them by these
        // indices.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BiltiDetailsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller knows this binding does not own that
        // variable.
        if (BR.model == variableId) {
            setBiltiDetails((BiltiDetails) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBiltiDetails(BiltiDetails BiltiDetails) {
        // Only stores the model; no dirty bit is set and no rebind is requested here.
        this.biltiDetails = BiltiDetails;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, since the flags start at -1L, and again after invalidateAll,
            // until executeBindings clears them.
            return mDirtyFlags != 0;
        }
    }

}
