/*
 * Binding for the location picker screen, holding a map view, marker and locate icons, address
 * texts, a save button, a loader and an included toolbar binding. Its only data work is forwarding
 * to the toolbar: executeBindings runs the toolbar's pending bindings, hasPendingBindings and
 * invalidateAll include the toolbar, and the lifecycle owner is passed down. The toolbar is
 * observed as local field 0, so a whole-object change in it sets dirty bit 1. setActivity and
 * setHandler only store references; they neither mark dirty nor request a rebind, and
 * executeBindings reads neither.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tortetec.style.customUi.WeButton;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.webase.common.ConsignorMapView;
import com.tortetec.wequote.ui.activity.LocationPickerActivity;
import com.tortetec.westyle.R;

import com.tortetec.consigner.BR;
import app.places.viewmodel.PlacesViewModel;
import app.databinding3.ToolbarLayoutBinding;

public class LocationPickerBinding extends LocationPickerBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Slots 2 to 10 are located by these view ids; slot 0 is the root and slot 1 the included
     * toolbar.
     */
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout mboundView0;

    private long mDirtyFlags;

    static {
        // Eleven slots; setIncludes below places the toolbar_layout include, whose parent is slot
        // 0, into slot 1.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        sIncludes = includedLayouts;
        // toolbar_layout resolves from com.tortetec.westyle.R while the view ids come from
        // wequote's R. Both must keep resolving to the same resources.
        includedLayouts.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{1}, new int[]{R.layout.toolbar_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.tortetec.wequote.R.id.mapView, 2);
        sparseIntArray.put(com.tortetec.wequote.R.id.ivMarker, 3);
        sparseIntArray.put(com.tortetec.wequote.R.id.view_curve, 4);
        sparseIntArray.put(com.tortetec.wequote.R.id.ivLocate, 5);
        sparseIntArray.put(com.tortetec.wequote.R.id.tvFeatureName, 6);
        sparseIntArray.put(com.tortetec.wequote.R.id.tvLocation, 7);
        sparseIntArray.put(com.tortetec.wequote.R.id.saveLocation, 8);
        sparseIntArray.put(com.tortetec.wequote.R.id.pbLoader, 9);
        sparseIntArray.put(com.tortetec.wequote.R.id.tvChangeAddress, 10);
    }

    public LocationPickerBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private boolean onChangeToolbar(ToolbarLayoutBinding toolbarLayoutBinding, int fieldId) {
        // Only BR.all marks this binding dirty; any other field id returns false and leaves the
        // flags unchanged.
        if (fieldId == BR.all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.handler == variableId) {
            setHandler((PlacesViewModel) variable);
        } else if (BR.activity == variableId) {
            setActivity((LocationPickerActivity) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setActivity(LocationPickerActivity activity) {
        this.activity = activity;
    }

    public void setHandler(PlacesViewModel handler) {
        // The handler variable is kept in the field named model.
        this.model = handler;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears its own bits without further work, since this layout binds no expressions of
            // its own.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, after the own flags are checked.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 marks a full invalidation; the toolbar is invalidated too so both rebind on
            // the next pass.
            this.mDirtyFlags = 8L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, matching the local field count of 1 passed to the base
        // constructor.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeToolbar((ToolbarLayoutBinding) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    private LocationPickerBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 1, (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[3], (ConsignorMapView) bindings[2], (ContentLoadingProgressBar) bindings[9], (WeButton) bindings[8], (ToolbarLayoutBinding) bindings[1], (WeTextView) bindings[10], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (ConstraintLayout) bindings[4]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a contained binding before invalidateAll below, which
        // invalidates it along with this one.
        setContainedBinding(this.toolbar);
        setRootTag(view);
        invalidateAll();
    }
}
