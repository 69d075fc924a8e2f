/*
 * Concrete data binding for the demand creation screen. It keeps two bound objects, a demand
 * creation response and a price response, plus one observed included layout. Setters and
 * field-change callbacks record what changed as bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes a snapshot of those bits, computes only the texts and visibilities
 * that depend on the changed inputs, pushes them onto the views, and finally runs the nested
 * toolbar binding. The private constructor takes the views that mapBindings found, hands them to
 * the parent by array index, and starts with a full invalidation so the first pass binds
 * everything.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tortetec.webase.R;
import com.tortetec.wequote.feature.ndc.bean.DemandCreationResponse;
import com.tortetec.wequote.feature.ndc.bean.Insurance;
import com.tortetec.wequote.feature.ndc.bean.PolicyResponse;
import com.tortetec.wequote.feature.ndc.bean.PriceResponse;
import adapters.BindingAdapters;
import adapters.TextBindingAdapter;
import com.tortetec.consigner.BR;
import app.telviro.DemandCreationHelper;
import app.binding.views.IncludedLayoutBinding;

import java.util.ArrayList;

public class FragmentDemandCreationBinding extends DemandPriceBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 36 slots match the size of the bindings array passed to mapBindings. Slot 0, the
        // root, includes the sticky_button_referral layout, whose binding lands at index 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0,new String[]{"sticky_button_referral"},new int[]{14},new int[]{R.layout.sticky_button_referral});
        // Maps view ids that have no binding expression to fixed array slots 15 to 35, so the
        // constructor can still fetch those views by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tortetec.wequote.R.id.svMain,15);
        sViewsWithIds.put(com.tortetec.wequote.R.id.viewAddress,16);
        sViewsWithIds.put(com.tortetec.wequote.R.id.viewVehicleType,17);
        sViewsWithIds.put(com.tortetec.wequote.R.id.viewVehicleDate,18);
        sViewsWithIds.put(com.tortetec.wequote.R.id.viewInsurance,19);
        sViewsWithIds.put(com.tortetec.wequote.R.id.viewTripal,20);
        sViewsWithIds.put(com.tortetec.wequote.R.id.ivAddTripal,21);
        sViewsWithIds.put(com.tortetec.wequote.R.id.viewSpecialRequest,22);
        sViewsWithIds.put(com.tortetec.wequote.R.id.viewPriceBreakup,23);
        sViewsWithIds.put(com.tortetec.wequote.R.id.bottomBarrier,24);
        sViewsWithIds.put(com.tortetec.wequote.R.id.ivTruckCancel,25);
        sViewsWithIds.put(com.tortetec.wequote.R.id.viewSeparatorCancel,26);
        sViewsWithIds.put(com.tortetec.wequote.R.id.tvCancel,27);
        sViewsWithIds.put(com.tortetec.wequote.R.id.tvExtraGst,28);
        sViewsWithIds.put(com.tortetec.wequote.R.id.ivTruck,29);
        sViewsWithIds.put(com.tortetec.wequote.R.id.tvFinalPrice,30);
        sViewsWithIds.put(com.tortetec.wequote.R.id.tvDesc,31);
        sViewsWithIds.put(com.tortetec.wequote.R.id.viewSeparator,32);
        sViewsWithIds.put(com.tortetec.wequote.R.id.groupAction,33);
        sViewsWithIds.put(com.tortetec.wequote.R.id.tvHeader,34);
        sViewsWithIds.put(com.tortetec.wequote.R.id.tvAction,35);
    }

    /**
     * The root ConstraintLayout at index 0, kept so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit layout: 0x1 is the included layout, 0x2 is demandCreation, 0x4 is priceResponse and 0x8
     * means rebind everything. It starts with every bit set until invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 36-slot array with the views from the layout. The private constructor
     * then passes them on by index.
     */
    public FragmentDemandCreationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    /**
     * Only a BR.all notification marks the included layout dirty. Returning true tells the base
     * class that the change counts, and any other field id is ignored.
     */
    private boolean onStickyButtonChanged(IncludedLayoutBinding StickyButton, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing is enough here, because 0x8 is part of every mask that
        // executeBindings tests (0xa, 0xc and 0xe), so every block recomputes.
        synchronized (this) {
                mDirtyFlags = 0x8L;
        }
        // The nested binding is invalidated too, so that its own views refresh on the next pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has any dirty bit or if the nested toolbar binding
        // reports pending work of its own.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, matching the 1 passed to the parent
        // constructor. Any other id yields false.
        switch (localFieldId) {
            case 0 :
                return onStickyButtonChanged((IncludedLayoutBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is also forwarded to the nested binding so that both follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids that this layout does not declare. A value of the wrong type for a
        // known id fails at the cast.
        boolean variableSet = true;
        if (BR.demandCreation == variableId) {
            setDemandCreation((com.tortetec.wequote.feature.ndc.bean.DemandCreationResponse) variable);
        }
        else if (BR.priceResponse == variableId) {
            setPriceResponse((com.tortetec.wequote.feature.ndc.bean.PriceResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDemandCreation(@Nullable DemandCreationResponse DemandCreation) {
        // Every call sets bit 0x2 and schedules a rebind, even when the same object is passed
        // again. There is no equality check.
        this.mDemandCreation = DemandCreation;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.demandCreation);
        super.requestRebind();
    }
    @Override
    public void setPriceResponse(@Nullable PriceResponse PriceResponse) {
        // It sets bit 0x4, so only the blocks masked with 0x4 (0xc and 0xe) recompute. For
        // example, a lone price update leaves the 0xa views untouched.
        this.mPriceResponse = PriceResponse;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.priceResponse);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // marks bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so the whole pass works from one consistent pair
        // of objects.
        DemandCreationResponse demandCreation = this.mDemandCreation;
        PriceResponse priceResponse = this.mPriceResponse;
        java.lang.String reqFormatInsurance = null;
        int demandCreationInsuranceVisibility = 0;
        int demandCreationShowExtraTripalVisibility = 0;
        java.lang.String demandCreationDemandTatInfo = null;
        java.lang.Boolean demandCreationAllowPriceEdit = null;
        boolean demandCreationAllowPriceEditNotNull = false;
        int demandCreationPolicyListVisibility = 0;
        int demandCreationDemandTatInfoVisibility = 0;
        boolean demandCreationShowExtraTripalBool = false;

        // 0xa means demandCreation or a full rebind. Every value that depends only on
        // demandCreation is computed in this block, and a null demandCreation leaves every getter
        // result null.
        if ((dirtyFlags & 0xaL) != 0) {
            Insurance demandCreationInsurance = null;
            java.lang.Boolean demandCreationShowExtraTripal = null;
            ArrayList<PolicyResponse> demandCreationPolicyList = null;
            if (demandCreation != null) {
                demandCreationInsurance = demandCreation.getInsurance();
                demandCreationShowExtraTripal = demandCreation.getShowExtraTripal();
                demandCreationDemandTatInfo = demandCreation.getDemandTatInfo();
                demandCreationAllowPriceEdit = demandCreation.getAllowPriceEdit();
                demandCreationPolicyList = demandCreation.getPolicy();
            }
            boolean demandCreationInsuranceNull = demandCreationInsurance == null;
            // safeUnbox turns a null Boolean into false, so the checkbox is unchecked when the
            // flag is absent.
            demandCreationShowExtraTripalBool = ViewDataBinding.safeUnbox(demandCreationShowExtraTripal);
            boolean demandCreationShowExtraTripalNull = demandCreationShowExtraTripal == null;
            boolean demandCreationDemandTatInfoNull = demandCreationDemandTatInfo == null;
            demandCreationAllowPriceEditNotNull = demandCreationAllowPriceEdit != null;
            boolean demandCreationPolicyListNull = demandCreationPolicyList == null;
            if((dirtyFlags & 0xaL) != 0) {
                if(demandCreationInsuranceNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(demandCreationShowExtraTripalNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(demandCreationDemandTatInfoNull) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            // The branch here decides bit 0x2000. That bit is read later so the Boolean is unboxed
            // only when it exists.
            if((dirtyFlags & 0xaL) != 0) {
                if(demandCreationAllowPriceEditNotNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(demandCreationPolicyListNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // With no insurance object the amount stays null, and null is what formatInsurance
            // receives.
            java.lang.Long insuranceAmountInPaisa = demandCreationInsurance != null ? demandCreationInsurance.getAmountInPaisa() : null;
            // Each of these follows the same rule: a null source value hides its view with GONE,
            // and any non-null value makes it VISIBLE.
            demandCreationInsuranceVisibility = ((demandCreationInsuranceNull) ? (View.GONE) : (View.VISIBLE));
            demandCreationShowExtraTripalVisibility = ((demandCreationShowExtraTripalNull) ? (View.GONE) : (View.VISIBLE));
            demandCreationDemandTatInfoVisibility = ((demandCreationDemandTatInfoNull) ? (View.GONE) : (View.VISIBLE));
            demandCreationPolicyListVisibility = ((demandCreationPolicyListNull) ? (View.GONE) : (View.VISIBLE));
            reqFormatInsurance = DemandCreationHelper.formatInsurance(insuranceAmountInPaisa);
        }

        boolean priceResponsePriceNotNull = false;
        java.lang.String priceResponseTimer = null;
        java.lang.String priceResponseDescription = null;
        int priceResponseTimerVisibility = 0;
        // 0xe means either bound object changed or a full rebind. The price check must rerun in
        // both cases, because the action visibility below mixes price data with demand data.
        if ((dirtyFlags & 0xeL) != 0) {
            // Bit 0x80 is set only when a price exists. The priceConfirmed lookup below depends on
            // it.
            priceResponsePriceNotNull = (priceResponse != null ? priceResponse.getPrice() : null) != null;
            if((dirtyFlags & 0xeL) != 0) {
                if(priceResponsePriceNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Timer and description depend on priceResponse alone, so they use the narrower 0xc
            // mask.
            if((dirtyFlags & 0xcL) != 0) {
                if(priceResponse != null) {
                    priceResponseTimer = priceResponse.getTimer();
                    priceResponseDescription = priceResponse.getDescription();
                }
                boolean priceResponseTimerNull = priceResponseTimer == null;
                if((dirtyFlags & 0xcL) != 0) {
                    if(priceResponseTimerNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                priceResponseTimerVisibility = ((priceResponseTimerNull) ? (View.GONE) : (View.VISIBLE));
            }
        }

        boolean demandCreationNotPriceConfirmed = false;
        // When no price exists, this stays false, and showPriceAction becomes false anyway through
        // the ternary below.
        if ((dirtyFlags & 0x80L) != 0) {
            // A null demandCreation counts as not confirmed, so the negation yields true.
            demandCreationNotPriceConfirmed = !(demandCreation != null ? demandCreation.getPriceConfirmed() : false);
        }
        boolean demandCreationAllowPriceEditBool = false;
        // Bit 0x2000 means allowPriceEdit was non-null, so the unbox runs only on a real value.
        if ((dirtyFlags & 0x2000L) != 0) {
            demandCreationAllowPriceEditBool = ViewDataBinding.safeUnbox(demandCreationAllowPriceEdit);
        }

        // the action button shows while a price exists and it is not yet confirmed
        int priceContainerVisibility = 0;
        int actionButtonVisibility = 0;
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: price present and priceConfirmed false gives true, so the action button
            // shows and the price container hides. A missing price gives false whatever the
            // confirmation state.
            boolean showPriceAction = priceResponsePriceNotNull ? demandCreationNotPriceConfirmed : false;
            if((dirtyFlags & 0xeL) != 0) {
                if(showPriceAction) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
            }
            // The price container and the action button always take opposite visibilities.
            priceContainerVisibility = ((showPriceAction) ? (View.GONE) : (View.VISIBLE));
            actionButtonVisibility = ((showPriceAction) ? (View.VISIBLE) : (View.GONE));
        }

        int distanceTextVisibility = 0;
        if ((dirtyFlags & 0xaL) != 0) {
            // Only an explicit TRUE shows distanceText. Null and FALSE both hide it.
            boolean demandCreationAllowPriceEditVisible = demandCreationAllowPriceEditNotNull ? demandCreationAllowPriceEditBool : false;
            if((dirtyFlags & 0xaL) != 0) {
                if(demandCreationAllowPriceEditVisible) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            distanceTextVisibility = ((demandCreationAllowPriceEditVisible) ? (View.VISIBLE) : (View.GONE));
        }

        // The details container reuses the action button's visibility, so the two always appear
        // and disappear together.
        if ((dirtyFlags & 0xeL) != 0) {
            this.actionButton.setVisibility(actionButtonVisibility);
            this.priceContainer.setVisibility(priceContainerVisibility);
            this.detailsContainer.setVisibility(actionButtonVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The insurance text goes to termsCheckBox, while insuranceCheckBox and priceGroup
            // both follow the showExtraTripal flag.
            TextBindingAdapter.setText(this.termsCheckBox, reqFormatInsurance);
            BindingAdapters.setChecked(this.insuranceCheckBox, demandCreationShowExtraTripalBool);
            this.insuranceCheckBox.setVisibility(demandCreationShowExtraTripalVisibility);
            this.specialGroup.setVisibility(demandCreationInsuranceVisibility);
            this.priceGroup.setVisibility(demandCreationShowExtraTripalVisibility);
            this.footerLayout.setVisibility(demandCreationPolicyListVisibility);
            TextBindingAdapter.setText(this.pickupText, demandCreationDemandTatInfo);
            this.pickupText.setVisibility(demandCreationDemandTatInfoVisibility);
            this.distanceText.setVisibility(distanceTextVisibility);
        }
        // The description feeds two text views, and the timer both fills dropText and hides it
        // when null.
        if ((dirtyFlags & 0xcL) != 0) {
            TextBindingAdapter.setText(this.totalFareText, priceResponseDescription);
            TextBindingAdapter.setText(this.handlingText, priceResponseDescription);
            TextBindingAdapter.setText(this.dropText, priceResponseTimer);
            this.dropText.setVisibility(priceResponseTimerVisibility);
        }
        // The nested binding is executed after this binding's own views on every pass, whichever
        // flags were set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    /**
     * Every bindings index must match the position that mapBindings assigned and the parameter
     * order of the parent constructor. The first argument, 1, is the number of observed local
     * fields.
     */
    private FragmentDemandCreationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[24]
            , (com.tortetec.style.customUi.WeButton) bindings[13]
            , (IncludedLayoutBinding) bindings[14]
            , (com.tortetec.style.customUi.WeCheckBox) bindings[3]
            , (com.tortetec.style.customUi.WeCheckBox) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[33]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.ScrollView) bindings[15]
            , (com.tortetec.style.customUi.WeTextView) bindings[35]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.tortetec.style.customUi.WeTextView) bindings[31]
            , (com.tortetec.style.customUi.WeTextView) bindings[28]
            , (com.tortetec.style.customUi.WeTextView) bindings[30]
            , (com.tortetec.style.customUi.WeTextView) bindings[12]
            , (com.tortetec.style.customUi.WeTextView) bindings[34]
            , (com.tortetec.style.customUi.WeTextView) bindings[8]
            , (com.tortetec.style.customUi.WeTextView) bindings[1]
            , (com.tortetec.style.customUi.WeTextView) bindings[9]
            , (com.tortetec.style.customUi.WeTextView) bindings[11]
            , (com.tortetec.wequote.ui.view.ViewAddressList) bindings[16]
            , (android.view.View) bindings[19]
            , (com.tortetec.wequote.feature.biddingPrice.ui.view.ViewPriceBreakup) bindings[23]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[26]
            , (com.tortetec.wequote.feature.specialRequest.ui.view.ViewSpecialRequest) bindings[22]
            , (android.view.View) bindings[20]
            , (com.tortetec.wequote.ui.view.ViewDateWidget) bindings[18]
            , (com.tortetec.wequote.ui.view.ViewVehicleDate) bindings[17]
            );
        // Clearing each tag removes the binding marker that mapBindings used to locate the view.
        this.actionButton.setTag(null);
        // Registers the included binding as a child so that it is executed and cleaned up with
        // this one.
        setContainedBinding(toolbar);
        this.termsCheckBox.setTag(null);
        this.insuranceCheckBox.setTag(null);
        this.priceContainer.setTag(null);
        this.detailsContainer.setTag(null);
        this.specialGroup.setTag(null);
        this.priceGroup.setTag(null);
        this.footerLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.totalFareText.setTag(null);
        this.handlingText.setTag(null);
        this.pickupText.setTag(null);
        this.dropText.setTag(null);
        this.distanceText.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the first executeBindings fills every view.
        invalidateAll();
    }
}
