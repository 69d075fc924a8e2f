/*
 * Binds the VPA details bottom sheet to a single VPADetails variable, copying its account number,
 * IFSC code and beneficiary into three text views. setVpaDetails stores the object, sets dirty bit
 * 0 and requests a rebind, while invalidateAll sets bit 1 instead. executeBindings snapshots and
 * clears the flags under the lock, then reads the three getters when either bit is set and writes
 * them through BindingAdapters.setText. The constructor calls invalidateAll, so the first pass
 * binds whatever vpaDetails holds at that point.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortetec.wequote.R;
import com.tortetec.consigner.BR;
import adapters.BindingAdapters;
public class BottomSheetVpaDetailsBinding extends BottomSheetVpaDetailsBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The id-tagged views take slots 4 to 18. Slot 0 is the root and slots 1 to 3 are filled from
     * tagged views rather than ids, which gives the 19 slots passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds  = new SparseIntArray();
        sViewsWithIds.put(R.id.crossBtn, 4);
        sViewsWithIds.put(R.id.clContainer, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvSubtitles, 7);
        sViewsWithIds.put(R.id.glStart, 8);
        sViewsWithIds.put(R.id.glEnd, 9);
        sViewsWithIds.put(R.id.viewItemList, 10);
        sViewsWithIds.put(R.id.tv_lbl_account_no, 11);
        sViewsWithIds.put(R.id.iv_copy_account, 12);
        sViewsWithIds.put(R.id.tv_lbl_ifsc_code, 13);
        sViewsWithIds.put(R.id.iv_copy_ifsc, 14);
        sViewsWithIds.put(R.id.tv_lbl_name, 15);
        sViewsWithIds.put(R.id.iv_copy_name, 16);
        sViewsWithIds.put(R.id.btnContactToRefer, 17);
        sViewsWithIds.put(R.id.ivRemove, 18);
    }
    // bit 0: vpaDetails changed, bit 1: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomSheetVpaDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private BottomSheetVpaDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. Each cast must stay in
        // step with the view type declared in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.tortetec.style.customUi.WeButton) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (com.tortetec.style.customUi.WeTextView) bindings[1]
            , (com.tortetec.style.customUi.WeTextView) bindings[2]
            , (com.tortetec.style.customUi.WeTextView) bindings[11]
            , (com.tortetec.style.customUi.WeTextView) bindings[13]
            , (com.tortetec.style.customUi.WeTextView) bindings[15]
            , (com.tortetec.style.customUi.WeTextView) bindings[3]
            , (com.tortetec.style.customUi.WeTextView) bindings[7]
            , (com.tortetec.style.customUi.WeTextView) bindings[6]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Clears the binding tags on the root and on the three data-bound text views once mapping
        // has found them.
        this.vpaText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 and drops any pending bit 0. Both bits lead to the same full
                // rebind in executeBindings, so no update is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves vpaDetails untouched.
        if (BR.vpaDetails == variableId) {
            setVpaDetails((com.tortetec.wequote.feature.demandOrder.bean.VPADetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVpaDetails(com.tortetec.wequote.feature.demandOrder.bean.VPADetails VpaDetails) {
        // The field is assigned before the flag is set, so a rebind triggered by requestRebind
        // reads the new object. Null is accepted, and executeBindings then passes null to all
        // three setText calls.
        this.vpaDetails = VpaDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vpaDetails);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setVpaDetails call that arrives
            // during binding sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortetec.wequote.feature.demandOrder.bean.VPADetails vpaDetails = this.vpaDetails;
        java.lang.String vpaDetailsAccNum = null;
        java.lang.String vpaDetailsIfscCode = null;
        java.lang.String vpaDetailsBeneficiary = null;

        // The mask 0x3 covers both bits. After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2.
        // After setVpaDetails they include 0x1. Either path therefore rebinds all three views.
        if ((dirtyFlags & 0x3L) != 0) {



                // When vpaDetails is null the three strings stay null and are still written below.
                if (vpaDetails != null) {
                    // read vpaDetails.accNum
                    vpaDetailsAccNum = vpaDetails.getAccNum();
                    // read vpaDetails.beneficiary
                    vpaDetailsBeneficiary = vpaDetails.getBeneficiary();
                    // read vpaDetails.ifscCode
                    vpaDetailsIfscCode = vpaDetails.getIfscCode();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The account number goes to titleText, the IFSC code to subtitleText and the
            // beneficiary to vpaText.
            BindingAdapters.setText(this.titleText, vpaDetailsAccNum);
            BindingAdapters.setText(this.subtitleText, vpaDetailsIfscCode);
            BindingAdapters.setText(this.vpaText, vpaDetailsBeneficiary);
        }
    }
}
