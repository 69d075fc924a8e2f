/*
 * Concrete binding whose layout is a single LinearLayoutCompat root with no ids or includes. It
 * maps one slot and passes the container to VehicleDateBinding. A BillingDetails model arrives
 * through setVariable with BR.model and is stored in billingDetails, and executeBindings only
 * clears the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tortetec.wequote.feature.demandOrder.bean.BillingDetails;
import com.tortetec.consigner.BR;
public class ViewVehicleDateBinding extends VehicleDateBinding {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Both are null because the root is the only mapped view, and it is found as slot 0
        // without an id table.
        includes = null;
        viewsWithIds = null;
    }

    private long dirtyFlags = -1L;

    public ViewVehicleDateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private ViewVehicleDateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
        );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets after construction, from invalidateAll.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.model goes to setBillingDetails, and any other id returns false. A value that is not
        // a BillingDetails throws ClassCastException.
        if (BR.model == variableId) {
            setBillingDetails((BillingDetails) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBillingDetails(@Nullable BillingDetails BillingDetails) {

        // Stores the model in the inherited field without setting a dirty bit or requesting a
        // rebind.
        this.billingDetails = BillingDetails;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bind has no view values to apply, so it only resets the flag.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
