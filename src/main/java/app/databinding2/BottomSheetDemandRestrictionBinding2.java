/*
 * Binds a bottom sheet that shows an outstanding-payment heading and description, plus an included
 * sticky-button layout. setOutstandingPayment stores the response and sets a dirty bit under the
 * object lock. executeBindings later snapshots the bits and converts both strings with
 * StatusViewHelper.fromHtml, then sets them on headingView and descriptionView and runs the
 * included binding. invalidateAll marks a full pass, and changes inside the include arrive through
 * onFieldChange.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tortetec.webase.R;

import adapters.BindingAdapters;
import app.binding.views.NdcBindingHelper;
import uikit.StatusViewHelper;
import com.tortetec.consigner.BR;
public class BottomSheetDemandRestrictionBinding2 extends BottomSheetDemandRestrictionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in all; the include sits inside the view at slot 1 and its binding fills
        // slot 4, matching the cast of bindings[4] in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"sticky_button_referral"},
            new int[] {4},
            new int[] {R.layout.sticky_button_referral});
        // Views that have IDs but no expressions take slots 5 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tortetec.wequote.R.id.btnBack, 5);
        sViewsWithIds.put(com.tortetec.wequote.R.id.spaceBack, 6);
        sViewsWithIds.put(com.tortetec.wequote.R.id.viewItemList, 7);
        sViewsWithIds.put(com.tortetec.wequote.R.id.llItemList, 8);
        sViewsWithIds.put(com.tortetec.wequote.R.id.space, 9);
        sViewsWithIds.put(com.tortetec.wequote.R.id.btn_space, 10);
        sViewsWithIds.put(com.tortetec.wequote.R.id.ivRemove, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomSheetDemandRestrictionBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BottomSheetDemandRestrictionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the included sticky button with id 0. The
        // arguments follow the superclass constructor's order, not the slot numbers.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.Space) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.Space) bindings[9]
            , (android.widget.Space) bindings[6]
            , (NdcBindingHelper) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        this.rootLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the include as local field 0 so its changes reach onFieldChange.
        setContainedBinding(this.stickyButton);
        this.descriptionView.setTag(null);
        this.headingView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so both texts are set even before a response is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-pass bit and lies inside mask 0x6, so the next executeBindings
                // rewrites both texts.
                mDirtyFlags = 0x4L;
        }
        stickyButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stickyButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.paymentResponse is the only variable id handled; any other id returns false.
        if (BR.paymentResponse == variableId) {
            setOutstandingPayment((com.tortetec.wequote.feature.order.bean.payment.OutstandingPaymentResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOutstandingPayment(@Nullable com.tortetec.wequote.feature.order.bean.payment.OutstandingPaymentResponse OutstandingPayment) {
        this.mOutstandingPayment = OutstandingPayment;
        synchronized(this) {
            // Bit 0x2 is also inside mask 0x6, so a new response rewrites both the heading and the
            // description.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.paymentResponse);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        stickyButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStickyButton((NdcBindingHelper) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStickyButton(NdcBindingHelper StickyButton, int fieldId) {
        // Only whole-object changes of the include are counted. Bit 0x1 lies outside mask 0x6, so
        // it only keeps hasPendingBindings true until the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass starts
        // another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spanned outstandingPaymentHeading = null;
        com.tortetec.wequote.feature.order.bean.payment.OutstandingPaymentResponse outstandingPayment = this.mOutstandingPayment;
        android.text.Spanned outstandingPaymentDescription = null;
        java.lang.String outstandingPaymentHeadingFormString = null;
        java.lang.String OutstandingPaymentResponseDescriptionPaymentDescriptionOutstandingPayment = null;

        // 0x6 joins the response bit 0x2 and the full-pass bit 0x4. With flags of 0x1 alone, all
        // three blocks are skipped and only the include runs.
        if ((dirtyFlags & 0x6L) != 0) {

                    // A null response leaves both strings null, and each is still passed through
                    // fromHtml and set on its view.
                    if (outstandingPayment != null) {
                        OutstandingPaymentResponseDescriptionPaymentDescriptionOutstandingPayment = outstandingPayment.getDesc();
                        outstandingPaymentHeadingFormString = outstandingPayment.getHeading();
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.text.Spanned spannedObjectFormString = StatusViewHelper.fromHtml(OutstandingPaymentResponseDescriptionPaymentDescriptionOutstandingPayment);
            outstandingPaymentDescription = spannedObjectFormString;
            android.text.Spanned spannedObjectFormString1 = StatusViewHelper.fromHtml(outstandingPaymentHeadingFormString);
            outstandingPaymentHeading = spannedObjectFormString1;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setText(this.descriptionView, outstandingPaymentDescription);
            BindingAdapters.setText(this.headingView, outstandingPaymentHeading);
        }
        // The include's own pending work runs on every pass.
        executeBindingsOn(stickyButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stickyButton
        flag 1 (0x2L): outstandingPayment
        flag 2 (0x4L): null
    flag mapping end*/
}
