package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tortetec.wequote.R;

/**
 * Concrete binding for the truck type row; it has no variables, so nothing is ever written to the
 * radio button.
 */
public class TruckTypeBindingImpl extends TruckTypeBinding  {

    private static final ViewDataBinding.i_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    // maps view ids to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rbVehicleItem, 1);
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public TruckTypeBindingImpl(androidx.databinding.f_2 bindingComponent, View root) {
        // Size 2 holds the root at index 0 and the radio button at index 1.
        this(bindingComponent, root, ViewDataBinding.D(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TruckTypeBindingImpl(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatRadioButton) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        N(root);
        A();
    }
    @Override
    public boolean O(int variableId, Object variable)  {
        // Claims every variable id as set although none exists.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean E(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void A() {
        // The single bit only marks a pending pass; n clears it without touching views.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        I();
    }

    @Override
    protected void n() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean y() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

}
