/*
 * Binds an OtpDetails value onto a fragment whose layout also holds receipt and pod lists, a
 * loader and an included fragment_genrate_bilti layout. setOtpDetails stores the value, sets bit
 * 0x2 and schedules a rebind. executeBindings takes a snapshot of the bits, reads otp and desc
 * once, splits the otp into four one-character strings, then writes them together with the
 * description and the footer visibility. Views reached only by id, such as the recycler views and
 * the progress bar, are never written here.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortetec.wequote.R;

/**
 * Shows a four-digit OTP, one character per view, with a description and a footer that hides when
 * there are no OTP details. The included fragment_genrate_bilti layout is bound as includeGenerateBilti.
 */
public class FragmentDemandDocumetsBinding extends OtpDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nineteen slots. The include is nested in the view at index 7, and its binding
        // goes to slot 8, which matches the BiltiDetailBindingBase cast in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(7, 
            new String[] {"fragment_genrate_bilti"},
            new int[] {8},
            new int[] {R.layout.fragment_genrate_bilti});
        // Slots 9 to 18 are id-only lookups. Slot 0 is the NestedScrollView root, and the other
        // low slots come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_receipt, 9);
        sViewsWithIds.put(R.id.ivNoResult, 10);
        sViewsWithIds.put(R.id.tvNoResult, 11);
        sViewsWithIds.put(R.id.tvLoadingReceipt, 12);
        sViewsWithIds.put(R.id.rv_invoice, 13);
        sViewsWithIds.put(R.id.pbLoader, 14);
        sViewsWithIds.put(R.id.viewLine, 15);
        sViewsWithIds.put(R.id.cl_pod, 16);
        sViewsWithIds.put(R.id.tv_pod, 17);
        sViewsWithIds.put(R.id.rv_pod, 18);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView contentRoot;
    /**
     * Dirty bits are 0x1 includeGenerateBilti changed, 0x2 otpDetails and 0x4 rebind everything. 0x8 and
     * 0x10 are only ever set on the local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings fills the 19-slot array from root, and the private constructor then casts each
     * slot to its view type.
     */
    public FragmentDemandDocumetsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentDemandDocumetsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the included binding, which onFieldChange handles as field
        // 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (BiltiDetailBindingBase) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.view.View) bindings[15]
            );
        // Binding tags are cleared on the views that carry expressions. setRootTag then links root
        // back to this binding.
        this.headerLayout.setTag(null);
        this.footerLayout.setTag(null);
        setContainedBinding(this.includeGenerateBilti);
        // contentRoot is held in this class rather than the superclass, and it is only retagged.
        this.contentRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.contentRoot.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.phoneText.setTag(null);
        this.timerText.setTag(null);
        this.helpText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x4 on its own satisfies the 0x6 mask, so the four digit views,
                // helpText and the footer are all rewritten on the next pass.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, and its resulting work runs inside this binding's
        // executeBindings.
        includeGenerateBilti.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeGenerateBilti.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A value of another type throws ClassCastException.
        if (com.tortetec.consigner.BR.otpDetails == variableId) {
            setOtpDetails((com.tortetec.wecommon.response.model.OtpDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeGenerateBilti.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * This receives includeGenerateBilti. Only the id BR.all sets bit 0x1, and that bit leads only
     * to executeBindingsOn for the child.
     */
    private boolean onStickyReferralChanged(BiltiDetailBindingBase StickyReferral, int fieldId) {
        if (fieldId == com.tortetec.consigner.BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStickyReferralChanged((BiltiDetailBindingBase) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x2 is set under the lock before listeners are notified and a rebind is scheduled, so
     * the next pass reads the new value.
     */
    @Override
    public void setOtpDetails(@Nullable com.tortetec.wecommon.response.model.OtpDetails OtpDetails) {
        this.mOtpDetails = OtpDetails;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.tortetec.consigner.BR.otpDetails);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so a setter called during the view writes
        // starts a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int otpDetailsNullFooterLayoutAndroidxDatabindingViewDataBindingGONE = 0;
        java.lang.String otpDetailsDesc = null;
        boolean otpDetailsNull = false;
        com.tortetec.wecommon.response.model.OtpDetails otpDetails = this.mOtpDetails;

        java.lang.String otpDetailsOtp = null;
        java.lang.String javaLangStringOtpDetailsOtpCharAt3 = null;
        java.lang.String javaLangStringOtpDetailsOtpCharAt1 = null;
        java.lang.String javaLangStringOtpDetailsOtpCharAt0 = null;
        java.lang.String javaLangStringOtpDetailsOtpCharAt2 = null;

        // Example: after setOtpDetails alone the flags are 0x2, and 0x2 & 0x6 is non-zero. After a
        // change in the child alone the flags are 0x1, so this block and the view writes are
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                // otpDetails == null
                otpDetailsNull = (otpDetails) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(otpDetailsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // A non-null OtpDetails with a null otp still shows the footer, but each digit
                // view gets '\0'.
                if (otpDetails != null) {
                    // read otpDetails.otp
                    otpDetailsOtp = otpDetails.getOtp();
                    // read otpDetails.desc
                    otpDetailsDesc = otpDetails.getDesc();
                }

                // VALUE: otpDetails == null ? View.GONE : View.VISIBLE
                otpDetailsNullFooterLayoutAndroidxDatabindingViewDataBindingGONE = ((otpDetailsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // without an otp every digit is the '\0' character
                char otpDetailsOtpOtpDetailsOtpCharAt3 = '\0';
                char otpDetailsOtpOtpDetailsOtpCharAt1 = '\0';
                char otpDetailsOtpOtpDetailsOtpCharAt0 = '\0';
                char otpDetailsOtpOtpDetailsOtpCharAt2 = '\0';
                // A non-null otp needs at least four characters, because otherwise charAt(3)
                // throws StringIndexOutOfBoundsException; any extra characters are ignored.
                // Example: the otp 4821 gives 4 to titleText, 8 to subtitleText, 2 to phoneText
                // and 1 to timerText.
                if (otpDetailsOtp != null) {
                    otpDetailsOtpOtpDetailsOtpCharAt3 = otpDetailsOtp.charAt(3);
                    otpDetailsOtpOtpDetailsOtpCharAt1 = otpDetailsOtp.charAt(1);
                    otpDetailsOtpOtpDetailsOtpCharAt0 = otpDetailsOtp.charAt(0);
                    otpDetailsOtpOtpDetailsOtpCharAt2 = otpDetailsOtp.charAt(2);
                }

                // String.valueOf turns each char into a one-character string, so the digit views
                // always receive non-null text.
                javaLangStringOtpDetailsOtpCharAt3 = java.lang.String.valueOf(otpDetailsOtpOtpDetailsOtpCharAt3);
                javaLangStringOtpDetailsOtpCharAt1 = java.lang.String.valueOf(otpDetailsOtpOtpDetailsOtpCharAt1);
                javaLangStringOtpDetailsOtpCharAt0 = java.lang.String.valueOf(otpDetailsOtpOtpDetailsOtpCharAt0);
                javaLangStringOtpDetailsOtpCharAt2 = java.lang.String.valueOf(otpDetailsOtpOtpDetailsOtpCharAt2);
        }
        // All five texts and the footer visibility sit under the same mask, so they always come
        // from one snapshot.
        if ((dirtyFlags & 0x6L) != 0) {
            // The footer is set to GONE rather than INVISIBLE, so it also gives up its space in
            // the layout when otpDetails is null.
            this.footerLayout.setVisibility(otpDetailsNullFooterLayoutAndroidxDatabindingViewDataBindingGONE);
            adapters.TextBindingAdapter.setText(this.titleText, javaLangStringOtpDetailsOtpCharAt0);
            adapters.TextBindingAdapter.setText(this.subtitleText, javaLangStringOtpDetailsOtpCharAt1);
            adapters.TextBindingAdapter.setText(this.phoneText, javaLangStringOtpDetailsOtpCharAt2);
            adapters.TextBindingAdapter.setText(this.timerText, javaLangStringOtpDetailsOtpCharAt3);
            // helpText receives desc as it is, which is null when otpDetails is null or when
            // getDesc returns null.
            adapters.TextBindingAdapter.setText(this.helpText, otpDetailsDesc);
        }
        // includeGenerateBilti's pending bindings run as part of this pass.
        executeBindingsOn(includeGenerateBilti);
    }
}
