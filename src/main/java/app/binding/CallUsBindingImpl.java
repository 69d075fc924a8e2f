/*
 * Binds a CallUsResponse to the call-us card: its heading, its remark, and a contact line built
 * from the kam name and number. It also holds an included sticky-button layout that has its own
 * binding. setCallUsResponse, or setVariable, stores the response and sets a dirty bit.
 * executeBindings later takes and clears the bits under the object lock and rewrites only the
 * views those bits cover. The included stickyBtn is tied in at each step: invalidation, pending
 * checks, the lifecycle owner and binding execution are all forwarded to it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import adapters.TextBindingAdapter;
import com.tortetec.consigner.BR;
import com.tortetec.webase.R;
import com.tortetec.webase.response.CallUsResponse;
import app.binding.views.IncludedLayoutBinding;
public class CallUsBindingImpl extends CallUsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots. The include inside slot 1 (the clCallUs container) places
        // sticky_button_referral, and its binding goes into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"sticky_button_referral"}, new int[]{5}, new int[]{R.layout.sticky_button_referral});
        // Views that carry only an id take slots 6 to 9. Slot 0 is the root, and slots 2 to 4 are
        // the three text views with bound expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tortetec.wecommon.R.id.tvCallUs, 6);
        sViewsWithIds.put(com.tortetec.wecommon.R.id.ivCall, 7);
        sViewsWithIds.put(com.tortetec.wecommon.R.id.separator, 8);
        sViewsWithIds.put(com.tortetec.wecommon.R.id.ivIcon, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CallUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CallUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is the included stickyBtn binding, so its changes come back
        // through onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.view.View) bindings[8]
            , (databinding.StickyButtonReferralBinding) bindings[5]
            , (com.tortetec.style.customUi.WeTextView) bindings[6]
            , (com.tortetec.style.customUi.WeTextView) bindings[3]
            , (com.tortetec.style.customUi.WeTextView) bindings[2]
            , (com.tortetec.style.customUi.WeTextView) bindings[4]
            );
        // The layout tags were used to locate these views during mapBindings and are cleared now
        // that each view is held in a field.
        this.clCallUs.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.stickyBtn);
        this.tvKamDetails.setTag(null);
        this.tvHeading.setTag(null);
        this.tvRemark.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit here; 0x1 and 0x2 belong to stickyBtn and
                // callUsResponse.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so a full refresh also rewrites the sticky
        // button's views.
        stickyBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, even when this binding's own
        // flags are clear.
        if (stickyBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the included layout observes with the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        stickyBtn.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only BR.data is accepted, and its value is cast to CallUsResponse, so a value of another
     * type throws ClassCastException. Any other id returns false and leaves state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.data == variableId) {
                setCallUsResponse((CallUsResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 so the next executeBindings rewrites the three text views.
     * notifyPropertyChanged tells observers of this binding about the change before the rebind is
     * requested.
     */
    @Override
    public void setCallUsResponse(@Nullable CallUsResponse CallUsResponse) {
        this.callUsResponse = CallUsResponse;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _variable, int variableId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the stickyBtn include, as registered in setContainedBinding.
                return onStickyButtonChanged(((databinding.StickyButtonReferralBinding) _variable), variableId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the stickyBtn bit 0x1; any other property id is
     * ignored and returns false.
     */
    private boolean onStickyButtonChanged(databinding.StickyButtonReferralBinding stickyBtn, int variableId) {
        switch (variableId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one synchronized block means a setter that runs during
        // this pass sets fresh bits and triggers another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.tortetec.webase.response.CallUsResponse callUsResponse = this.callUsResponse;
        java.lang.String callUsResponseKamName = null;
        java.lang.String callUsResponseKamNumber = null;
        java.lang.String callUsResponseRemark = null;
        com.tortetec.webase.response.KamDetails kam = null;
        java.lang.String callUsResponseKamNameJavaLangString = null;
        java.lang.String callUsResponseKamNameJavaLangStringCallUsResponseKamNumber = null;
        java.lang.String callUsResponseHeading = null;

        // Mask 0x6 covers the response bit and the full-refresh bit, so a change in stickyBtn
        // alone (0x1) skips all text work here.
        if ((dirtyFlags & 0x6L) != 0) {



                if (callUsResponse != null) {
                    // read callUsResponse.kam
                    kam = callUsResponse.getKam();
                    // read callUsResponse.remark
                    callUsResponseRemark = callUsResponse.getRemark();
                    // read callUsResponse.heading
                    callUsResponseHeading = callUsResponse.getHeading();
                }


                // A null response leaves kam null, so the name and number stay null as well.
                if (kam != null) {
                    // read callUsResponse.kam.name
                    callUsResponseKamName = kam.getName();
                    // read callUsResponse.kam.number
                    callUsResponseKamNumber = kam.getNumber();
                }
                // Example: with kam name A and number 123, the contact line becomes "A · 123".
                if((dirtyFlags & 0x6L) != 0) {
                    // read callUsResponse.kam.name + " \u00b7 "
                    callUsResponseKamNameJavaLangString = callUsResponseKamName
                        + " \u00b7 ";
                    // read callUsResponse.kam.name + " \u00b7 " + callUsResponse.kam.number
                    callUsResponseKamNameJavaLangStringCallUsResponseKamNumber = callUsResponseKamNameJavaLangString
                        + callUsResponseKamNumber;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setText(this.tvKamDetails, callUsResponseKamNameJavaLangStringCallUsResponseKamNumber);
            TextBindingAdapter.setText(this.tvHeading, callUsResponseHeading);
            TextBindingAdapter.setText(this.tvRemark, callUsResponseRemark);
        }
        // Runs the included layout's pending bindings on every pass, whatever bits were set here.
        ViewDataBinding.executeBindingsOn(this.stickyBtn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stickyBtn
        flag 1 (0x2L): callUsResponse
        flag 2 (0x4L): null
    flag mapping end*/
}
