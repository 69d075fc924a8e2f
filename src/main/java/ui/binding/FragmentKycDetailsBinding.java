/*
 * Binds a form layout made of labelled text inputs, groups, an upload area, a step bar and one
 * included sticky_button_referral layout. The static tables tell mapBindings which view goes into
 * which slot of a 30-entry array. The private constructor hands those slots to FormLayoutBinding
 * in its parameter order, and the included layout is nested as a child binding. No variable is
 * stored and no view is written here; the dirty flags only record whether the child must be
 * re-run. Changes from the child reach mDirtyFlags through onFieldChange, and executeBindings
 * clears the flags and forwards the pass to the child.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.views.IncludedLayoutBinding;
import com.tortetec.consigner.BR;
public class FragmentKycDetailsBinding extends FormLayoutBinding {

    /**
     * Describes the single include: slot 0, the root, contains the sticky_button_referral layout,
     * and its binding is stored in slot 1 of the mapped array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each plain view id to a fixed array slot. Slot 0 is the root and slot 1 the include, so
     * ids run from 2 to 29, one below the count of 30 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, new String[] {"sticky_button_referral"}, new int[] {1}, new int[] {com.tortetec.webase.R.layout.sticky_button_referral});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tortetec.welogin.R.id.viewStepBar, 2);
        sViewsWithIds.put(com.tortetec.welogin.R.id.tvTitle, 3);
        sViewsWithIds.put(com.tortetec.welogin.R.id.tvSubTitle, 4);
        sViewsWithIds.put(com.tortetec.welogin.R.id.tvGSTLabel, 5);
        sViewsWithIds.put(com.tortetec.welogin.R.id.etGstNumber, 6);
        sViewsWithIds.put(com.tortetec.welogin.R.id.ivGstValidate, 7);
        sViewsWithIds.put(com.tortetec.welogin.R.id.tvGstError, 8);
        sViewsWithIds.put(com.tortetec.welogin.R.id.groupGST, 9);
        sViewsWithIds.put(com.tortetec.welogin.R.id.tvTradeLabel, 10);
        sViewsWithIds.put(com.tortetec.welogin.R.id.etTradeName, 11);
        sViewsWithIds.put(com.tortetec.welogin.R.id.tvLegalLabel, 12);
        sViewsWithIds.put(com.tortetec.welogin.R.id.etLegalName, 13);
        sViewsWithIds.put(com.tortetec.welogin.R.id.tvPanLabel, 14);
        sViewsWithIds.put(com.tortetec.welogin.R.id.etPanNumber, 15);
        sViewsWithIds.put(com.tortetec.welogin.R.id.tvDocLabel, 16);
        sViewsWithIds.put(com.tortetec.welogin.R.id.viewUpload, 17);
        sViewsWithIds.put(com.tortetec.welogin.R.id.ivUpload, 18);
        sViewsWithIds.put(com.tortetec.welogin.R.id.ivCross, 19);
        sViewsWithIds.put(com.tortetec.welogin.R.id.tvUpload, 20);
        sViewsWithIds.put(com.tortetec.welogin.R.id.tvUploadDoc, 21);
        sViewsWithIds.put(com.tortetec.welogin.R.id.pbFileUpload, 22);
        sViewsWithIds.put(com.tortetec.welogin.R.id.space, 23);
        sViewsWithIds.put(com.tortetec.welogin.R.id.groupDupGST, 24);
        sViewsWithIds.put(com.tortetec.welogin.R.id.viewDupGst, 25);
        sViewsWithIds.put(com.tortetec.welogin.R.id.ivDuplicateGst, 26);
        sViewsWithIds.put(com.tortetec.welogin.R.id.tvDupGSTHeading, 27);
        sViewsWithIds.put(com.tortetec.welogin.R.id.tvDupGSTDesc, 28);
        sViewsWithIds.put(com.tortetec.welogin.R.id.spaceDupGST, 29);
    }
    /**
     * Bit 0x2 means a full rebind, bit 0x1 means the included binding reported a stickyField
     * change, and 0 means nothing is pending. The start value of -1 has all bits set, which keeps
     * the binding pending until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentKycDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and returns an Object[] of length 30, filled
        // according to sIncludes and sViewsWithIds. The count must be the largest slot plus one,
        // or a slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentKycDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the included binding is watched as field
        // 0. The other arguments follow FormLayoutBinding's parameter order, not slot order, so
        // bindings[6] comes first and bindings[17] last.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[18]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.Space) bindings[23]
            , (android.widget.Space) bindings[29]
            , (IncludedLayoutBinding) bindings[1]
            , (com.tortetec.style.customUi.WeTextView) bindings[16]
            , (com.tortetec.style.customUi.WeTextView) bindings[28]
            , (com.tortetec.style.customUi.WeTextView) bindings[27]
            , (com.tortetec.style.customUi.WeTextView) bindings[5]
            , (com.tortetec.style.customUi.WeTextView) bindings[8]
            , (com.tortetec.style.customUi.WeTextView) bindings[12]
            , (com.tortetec.style.customUi.WeTextView) bindings[14]
            , (com.tortetec.style.customUi.WeTextView) bindings[4]
            , (com.tortetec.style.customUi.WeTextView) bindings[3]
            , (com.tortetec.style.customUi.WeTextView) bindings[10]
            , (com.tortetec.style.customUi.WeTextView) bindings[20]
            , (com.tortetec.style.customUi.WeTextView) bindings[21]
            , (android.view.View) bindings[25]
            , (com.tortetec.login.ui.view.ViewStepBar) bindings[2]
            , (android.view.View) bindings[17]
            );

        // Slot 0 always holds the root ConstraintLayout, and its tag is cleared now that mapping
        // is done.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child, so its rebind requests are routed through
        // this binding instead of running on their own.
        setContainedBinding(includedButton);
        setRootTag(root);
        // Forces a first full pass. Without this call the child is not invalidated and no rebind
        // is scheduled for the new views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value is overwritten, not ORed, so a pending 0x1 from the child is folded into
            // the full-rebind bit.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated before requestRebind, so the scheduled pass finds it dirty and
        // executeBindingsOn rebinds it.
        includedButton.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding observes with the same lifecycle owner as this one.
        includedButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is reported as set, but the value is discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int index, Object obj, int bit) {
        // index is the local field slot. Only slot 0, the included binding, is observed, so any
        // other index reports no change.
        switch (index) {
            case 0 :
                return onStickyFieldChanged((IncludedLayoutBinding) obj, bit);
        }
        return false;
    }

    private boolean onStickyFieldChanged(IncludedLayoutBinding StickyField, int fieldId) {
        // Only a change to the stickyField property sets bit 0x1 and returns true, which makes
        // ViewDataBinding request a rebind. Other property ids from the child are ignored.
        if (fieldId == BR.stickyField) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read because nothing is bound at this level. The
            // only work is running the included binding's pending bindings.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(includedButton);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The binding is pending if either it or the child has work, so a 0x1 set by
            // onStickyFieldChanged keeps it pending until executeBindings runs.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (includedButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
