/*
 * Binds a verification layout with an OtpView, a timer and several text views, and sets one text
 * from resources. Four views are mapped by id, while resendOtp in slot 1 is found through its
 * binding tag. In this binding invalidateAll uses bit 0x1. executeBindings checks that bit before
 * it reads the resend string from resendOtp's own resources and applies it with
 * TextBindingAdapter.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import adapters.TextBindingAdapter;

import com.tortetec.welogin.R;

public class FragmentOtpVerifyBinding extends OtpBindingBase {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is left for resendOtp, so slots 2 to 5 give an array size of 6.
        sViewsWithIds.put(R.id.otpSendToTxt, 2);
        sViewsWithIds.put(R.id.otpView, 3);
        sViewsWithIds.put(R.id.timer, 4);
        sViewsWithIds.put(R.id.loginPassword, 5);
    }
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOtpVerifyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOtpVerifyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.tortetec.login.ui.view.OtpView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Slot 0 is the root; both the root and resendOtp have their tags cleared once mapping is
        // done.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.resendOtp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This layout uses 0x1 as its full-rebind bit, not the 0x2 used by the other bindings
            // here.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // No variable is stored, yet every id is reported as set.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object obj, int bit) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, and binding happens outside it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueResendOtp = null;

        if ((dirtyFlags & 0x1L) != 0) {
            // The string is resolved through the view's own Resources, so it follows the
            // configuration of that view's context.
            stringValueResendOtp = resendOtp.getResources().getString(R.string.lg_resend_otp);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            TextBindingAdapter.setText(this.resendOtp, stringValueResendOtp);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

}
