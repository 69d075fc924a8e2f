/*
 * Binds a special-request string to a screen of views for addresses, vehicle date, insurance and
 * extra charges, with an included toolbar layout. When a request is set, the string is written to
 * startLabel and the label is shown, or hidden when the string is null. The dirty-flag cycle is
 * the same as in the other bindings. A setter ORs in a bit and requests a rebind, executeBindings
 * takes the bits under the lock, and the included toolbarLayout is executed at the end.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.views.IncludedLayoutBinding;

import com.tortetec.style.customUi.WeCheckBox;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.webase.R;
import com.tortetec.wecommon.view.ViewExtraChargesPolicy;
import com.tortetec.wequote.ui.view.ViewAddressList;
import com.tortetec.wequote.ui.view.ViewSpecialRequest;
import com.tortetec.wequote.ui.view.ViewVehicleDate;
import com.tortetec.consigner.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentQuareVexViewBinding extends DemandCreateBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 means the included binding changed, 0x2 means specialRequest was set, 0x4 means a
     * full invalidate. The mask 0x6 covers the last two.
     */
    private long dirtyFlags = -1L;

    static {
        // The root, slot 0, includes sticky_button_referral into slot 2. Slot 1 is the tagged
        // label, and slots 3 to 11 are id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"sticky_button_referral"},
            new int[] {2}, new int[] {R.layout.sticky_button_referral});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tortetec.wequote.R.id.svMain, 3);
        sViewsWithIds.put(com.tortetec.wequote.R.id.viewAddress, 4);
        sViewsWithIds.put(com.tortetec.wequote.R.id.viewVehicleDate, 5);
        sViewsWithIds.put(com.tortetec.wequote.R.id.viewInsurance, 6);
        sViewsWithIds.put(com.tortetec.wequote.R.id.cbInsurance, 7);
        sViewsWithIds.put(com.tortetec.wequote.R.id.groupInsurance, 8);
        sViewsWithIds.put(com.tortetec.wequote.R.id.viewSpecialRequest, 9);
        sViewsWithIds.put(com.tortetec.wequote.R.id.viewExtraChargesPolicy, 10);
        sViewsWithIds.put(com.tortetec.wequote.R.id.tvExtraGst, 11);
    }

    public FragmentQuareVexViewBinding(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Only a whole-object change of the included toolbar binding, BR._all, sets 0x1.
     */
    private boolean onChangeViewModel(IncludedLayoutBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces any pending bits with 0x4, which forces the label to be rewritten on
            // the next pass.
            dirtyFlags = 0x4L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((IncludedLayoutBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.specialRequest is accepted; other ids return false. A non-String value fails at
        // the cast.
        if (BR.specialRequest == variableId) {
            setSpecialRequest((String) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpecialRequest(String specialRequest) {
        // The value is stored in the inherited requestText field, which executeBindings reads.
        this.requestText = specialRequest;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.specialRequest);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a setter that runs
            // mid-bind sets bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String specialRequest = this.requestText;
        boolean specialRequestIsNull = false;
        int textViewSpecialRequestandroidVisibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null request gives View.GONE and any non-null string, even an empty one, gives
                // View.VISIBLE. For example, null hides the label, while "Fragile" shows it with
                // that text.
                specialRequestIsNull = (specialRequest) == (null);
            if ((dirtyFlags & 0x6L) != 0) {
                if(specialRequestIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read specialRequest == null ? View.GONE : View.VISIBLE
                textViewSpecialRequestandroidVisibility = ((specialRequestIsNull) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The text is written even when null, before visibility is applied, so a hidden label
            // does not keep stale text.
            TextViewBindingAdapter.setText(this.startLabel, specialRequest);
            this.startLabel.setVisibility(textViewSpecialRequestandroidVisibility);
        }
        // The included binding executes on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(toolbarLayout);
    }

    private FragmentQuareVexViewBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 1 becomes the superclass's startLabel, the only view this binding writes to.
        super(bindingComponent, root, 1, (WeCheckBox) bindings[7], (Group) bindings[8],
                (IncludedLayoutBinding) bindings[2], (NestedScrollView) bindings[3], (WeTextView) bindings[1],
                (WeTextView) bindings[11], (ViewAddressList) bindings[4], (ViewExtraChargesPolicy) bindings[10],
                (View) bindings[6], (ViewSpecialRequest) bindings[9], (ViewVehicleDate) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbarLayout);
        this.startLabel.setTag(null);
        setRootTag(root);
        // Comes last, after the contained binding is linked, because it also invalidates
        // toolbarLayout.
        invalidateAll();
    }
}
