/*
 * Binds a damage-type detail and a damage-banner guidelines object onto a bottom sheet: two
 * images, a title and a description, plus an included sticky-button layout kept as toolbarBinding.
 * Each setter stores its value, sets a dirty bit and schedules a rebind. executeBindings then
 * takes a snapshot of the bits, clears them under the lock and refreshes only the views whose bits
 * are set. A change inside the included binding only marks bit 0x1, which leads to nothing beyond
 * executeBindingsOn for that child.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BottomSheetDamageTypeDetailsBinding extends DamageTypeDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots match the size given to mapBindings. The view at index 0 contains the
        // sticky_button_referral include, and that include's binding is placed in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"sticky_button_referral"},
            new int[] {5},
            new int[] {com.tortetec.webase.R.layout.sticky_button_referral});
        // Views that have plain ids but no binding expressions get slots 6 to 8. Slots 1 to 4 are
        // filled from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tortetec.wequote.R.id.ivIcon, 6);
        sViewsWithIds.put(com.tortetec.wequote.R.id.mainRoundedView, 7);
        sViewsWithIds.put(com.tortetec.wequote.R.id.stepProgress, 8);
    }
    /**
     * Bits are 0x1 for an included binding change, 0x2 for damageTypeDetail, 0x4 for the
     * guidelines and 0x8 for a full rebind. Starting at -1 sets every bit, so hasPendingBindings
     * reports true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks root and returns the nine-element array that the private constructor casts
     * into typed fields.
     */
    public BottomSheetDamageTypeDetailsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BottomSheetDamageTypeDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the included toolbarBinding, which onFieldChange sees as
        // local field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (app.binding.views.IncludedLayoutBinding) bindings[5]
            , (com.tortetec.style.customUi.WeTextView) bindings[2]
            , (com.tortetec.style.customUi.WeTextView) bindings[1]
            );
        // The layout's binding tags are cleared once the views are captured. setRootTag then marks
        // root so that DataBindingUtil can find this binding from the view.
        this.rootLayout.setTag(null);
        this.icon.setTag(null);
        this.warningIcon.setTag(null);
        // Registers this binding as the child's container, so the child's rebind requests are
        // routed through this binding.
        setContainedBinding(this.toolbarBinding);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the bits rather than ORing them. The value 0x8 on its own passes
                // both masks, 0xa and 0xc, in executeBindings, so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated as well, and its work then runs through executeBindingsOn at
        // the end of this binding's pass.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Bindings count as pending if any of this binding's own bits is set or if the included
     * binding still has work left.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for ids it does not handle. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.tortetec.consigner.BR.damageTypeDetail == variableId) {
            setDamageTypeDetail((com.tortetec.wequote.feature.demandOrder.bean.damagebanner.DamageTypeDetail) variable);
        }
        else if (com.tortetec.consigner.BR.data == variableId) {
            setDamageBannerGuidelines((com.tortetec.wequote.feature.demandOrder.bean.damagebanner.DamageBannerGuidelines) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only the id BR.all coming from the child sets bit 0x1. Any other field id is ignored and
     * reported as unhandled.
     */
    private boolean onStickyReferralChanged(app.binding.views.IncludedLayoutBinding StickyReferral, int fieldId) {
        if (fieldId == com.tortetec.consigner.BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 0 is the included binding, and it is the only observed field.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStickyReferralChanged((app.binding.views.IncludedLayoutBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x2 is set under the lock before listeners are notified and a rebind is scheduled, so
     * the next pass already sees the new value.
     */
    @Override
    public void setDamageTypeDetail(@Nullable com.tortetec.wequote.feature.demandOrder.bean.damagebanner.DamageTypeDetail DamageTypeDetail) {
        this.mDamageTypeDetail = DamageTypeDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.tortetec.consigner.BR.damageTypeDetail);
        super.requestRebind();
    }
    /**
     * Follows the same pattern as setDamageTypeDetail but uses bit 0x4, and it only ever affects
     * descriptionText.
     */
    @Override
    public void setDamageBannerGuidelines(@Nullable com.tortetec.wequote.feature.demandOrder.bean.damagebanner.DamageBannerGuidelines DamageBannerGuidelines) {
        this.mDamageBannerGuidelines = DamageBannerGuidelines;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.tortetec.consigner.BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock. A setter called while the views are being
        // updated sets fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortetec.wequote.feature.demandOrder.bean.damagebanner.DamageTypeDetail damageTypeDetail = this.mDamageTypeDetail;
        com.tortetec.wequote.feature.demandOrder.bean.damagebanner.DamageBannerGuidelines damageBannerGuidelines = this.mDamageBannerGuidelines;
        java.lang.String damageTypeDetailTitle = null;
        java.lang.String damageTypeDetailSecondImage = null;
        String damageBannerGuidelinesHeading = null;
        java.lang.String damageTypeDetailFirstImage = null;

        // Example: after only setDamageTypeDetail the flags are 0x2. Since 0x2 & 0xa is non-zero,
        // the getters run; since 0x2 & 0xc is zero, the heading is not read.
        if ((dirtyFlags & 0xaL) != 0) {
                // If the detail is null, all three strings stay null and are still passed to the
                // views below.
                if (damageTypeDetail != null) {
                    // read damageTypeDetail.title
                    damageTypeDetailTitle = damageTypeDetail.getTitle();
                    // read damageTypeDetail.secondImage
                    damageTypeDetailSecondImage = damageTypeDetail.getSecondImage();
                    // read damageTypeDetail.firstImage
                    damageTypeDetailFirstImage = damageTypeDetail.getFirstImage();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                if (damageBannerGuidelines != null) {
                    // read damageBannerGuidelines.heading
                    damageBannerGuidelinesHeading = damageBannerGuidelines.getHeading();
                }
        }
        // Both images and the title are written from the same snapshot, so they always change
        // together.
        if ((dirtyFlags & 0xaL) != 0) {
            com.tortetec.webase.AppUtils.loadImage(this.icon, damageTypeDetailSecondImage);
            com.tortetec.webase.AppUtils.loadImage(this.warningIcon, damageTypeDetailFirstImage);
            adapters.TextBindingAdapter.setText(this.titleText, damageTypeDetailTitle);
        }
        // Only the description depends on the guidelines.
        if ((dirtyFlags & 0xcL) != 0) {
            adapters.TextBindingAdapter.setText(this.descriptionText, damageBannerGuidelinesHeading);
        }
        // The included binding's pending work runs last, including any work caused by bit 0x1.
        executeBindingsOn(toolbarBinding);
    }
}
