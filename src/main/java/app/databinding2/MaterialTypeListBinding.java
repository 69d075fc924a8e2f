/*
 * Binds the material-type bottom sheet: a title and subtitle filled from a MaterialTypeResponse's
 * heading and subheading, plus an included sticky button binding. Dirty bits are 0x1 when the
 * include reports a full change, 0x2 when a model is set and 0x4 on invalidateAll. executeBindings
 * rewrites the two texts only for bits 0x2 or 0x4. It always runs the include's pending bindings,
 * so a change inside the include alone refreshes only the include.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortetec.webase.R;
import com.tortetec.wequote.feature.materialType.bean.MaterialTypeResponse;

import com.tortetec.consigner.BR;
public class MaterialTypeListBinding extends BottomSheetMaterialTypeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 3 holds the sticky_button_referral include, cast to IncludedLayoutBinding and
        // exposed as the stickyBtn field.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"sticky_button_referral"}, new int[]{3}, new int[]{R.layout.sticky_button_referral});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tortetec.wequote.R.id.btnCross, 4);
        sViewsWithIds.put(com.tortetec.wequote.R.id.clMain, 5);
        sViewsWithIds.put(com.tortetec.wequote.R.id.rvMaterialType, 6);
        sViewsWithIds.put(com.tortetec.wequote.R.id.shadowView, 7);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public MaterialTypeListBinding(DataBindingComponent bindingComponent, View root) {
        // There are eight slots: 0 is the root, 1 and 2 are the title and subtitle, 3 is the
        // include, and 4 to 7 are the id-mapped views, as cast in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MaterialTypeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the single watched field, the include, which onFieldChange handles as
        // id 0.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[4], (ConstraintLayout) bindings[5], (RecyclerView) bindings[6], (View) bindings[7], (app.binding.views.IncludedLayoutBinding) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(stickyBtn);
        titleText.setTag(null);
        subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        stickyBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeReferralState((app.binding.views.IncludedLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeReferralState(app.binding.views.IncludedLayoutBinding ReferralState, int fieldId) {
        // Only a full change, BR._all, sets bit 0x1; other property ids return false and cause no
        // rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every pending bit with the refresh bit 0x4, which lies inside the 0x6 text
            // mask, and invalidates the include as well.
            mDirtyFlags = 0x4L;
        }
        stickyBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setMaterialType((MaterialTypeResponse) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMaterialType(MaterialTypeResponse MaterialType) {

        this.mMaterialType = MaterialType;
        synchronized (this) {
            // Example: a model set after the first pass leaves flags at 0x2; 0x2 & 0x6 is nonzero,
            // so both texts are rewritten on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MaterialTypeResponse materialType = this.mMaterialType;


        String titleTextMaterialTypeHeading = null;
        String subtitleTextMaterialTypeSubHeading = null;

        if ((dirtyFlags & 0x6L) != 0) {


            // A null model leaves both strings null, so both text views are cleared.
            if (materialType != null) {
                // read materialType.heading
                titleTextMaterialTypeHeading = materialType.getHeading();
                // read materialType.subHeading
                subtitleTextMaterialTypeSubHeading = materialType.getSubHeading();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextMaterialTypeHeading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitleTextMaterialTypeSubHeading);
        }
        // Runs on every pass, whatever the mask above says.
        ViewDataBinding.executeBindingsOn(stickyBtn);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either its own flags or the include's bindings are pending.
        if (stickyBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
