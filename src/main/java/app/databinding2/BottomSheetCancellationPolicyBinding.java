/*
 * Binds a PolicyWidget to a bottom sheet. Its heading, note and remark are turned into Spanned
 * text for three text views, and its remark icon is loaded into an image view. The public
 * constructor maps the view tree into 14 slots using the static include and id tables. The private
 * constructor then hands those slots to the superclass and marks everything dirty. Setting the
 * widget ORs in a dirty bit and requests a rebind. executeBindings later takes the flags under the
 * lock, writes the views, and then runs the included sticky-button binding.
 */
package app.databinding2;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.views.IncludedLayoutBinding;

import com.tortetec.style.customUi.WeTextView;
import com.tortetec.webase.AppUtils;
import com.tortetec.webase.R;
import com.tortetec.wequote.feature.ndc.bean.PolicyWidget;
import com.tortetec.consigner.BR;
import uikit.StatusViewHelper;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class BottomSheetCancellationPolicyBinding extends FragmentCancellationBinding {
    /**
     * Slot 1, the container, includes sticky_button_referral, and that layout's binding is stored
     * in slot 6 of the mapped array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 means the included binding changed as a whole, 0x2 means the policyWidget was set,
     * 0x4 means a full invalidate. Starting at -1 sets every bit, so the binding counts as pending
     * before the constructor's invalidateAll replaces the value with 0x4.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, new String[] {"sticky_button_referral"},
            new int[] {6}, new int[] {R.layout.sticky_button_referral});
        // Views without binding expressions are found by id and placed in slots 7 to 13, next to
        // the tagged views in slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tortetec.wequote.R.id.crossBtn, 7);
        sViewsWithIds.put(com.tortetec.wequote.R.id.viewItemList, 8);
        sViewsWithIds.put(com.tortetec.wequote.R.id.llItemList, 9);
        sViewsWithIds.put(com.tortetec.wequote.R.id.viewDivider, 10);
        sViewsWithIds.put(com.tortetec.wequote.R.id.space, 11);
        sViewsWithIds.put(com.tortetec.wequote.R.id.btnSpace, 12);
        sViewsWithIds.put(com.tortetec.wequote.R.id.ivRemove, 13);
    }

    public BottomSheetCancellationPolicyBinding(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Reached only through onFieldChange for local field 0, the included binding. Only BR._all
     * sets 0x1 and returns true. Any other field id is ignored. Bit 0x1 lies outside the 0x6 mask
     * tested in executeBindings.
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
            // The assignment replaces any earlier bits. Because 0x4 falls inside the 0x6 mask, the
            // next executeBindings rewrites all four views.
            dirtyFlags = 0x4L;
        }
        stickyBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either this binding or the included one counts, so the framework runs
        // executeBindings while the child still needs binding.
        if (stickyBtn.hasPendingBindings()) {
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
        stickyBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.policyWidget is accepted; any other id returns false and the value is dropped. A
        // value of another type fails at the cast.
        if (BR.policyWidget == variableId) {
            setPolicyWidget((PolicyWidget) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPolicyWidget(PolicyWidget PolicyWidget) {
        // The field is written before the 0x2 bit is set, so the bind that the flag triggers reads
        // the new widget.
        this.policyWidget = PolicyWidget;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.policyWidget);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A setter that runs during the bind
            // then sets bits for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PolicyWidget policyWidget = this.policyWidget;
        Spanned textViewPolicyTitleAndroidTextRemark = null;
        Spanned textViewPolicyMessageAndroidTextRemark = null;
        String policyWidgetHeading = null;
        Spanned textViewPolicyActionAndroidTextRemark = null;
        String policyWidgetPolicyRemarkIcon = null;
        String policyWidgetAction = null;
        String policyWidgetMessage = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // With a null widget, all four strings stay null and are still passed to toSpanned
                // and loadImageFromBase.
                if (policyWidget != null) {
                    policyWidgetHeading = policyWidget.getHeading();
                    policyWidgetPolicyRemarkIcon = policyWidget.getPolicyRemarkIcon();
                    // getPolicyRemark feeds actionText and getNote feeds messageText.
                    policyWidgetAction = policyWidget.getPolicyRemark();
                    policyWidgetMessage = policyWidget.getNote();
                }
                textViewPolicyTitleAndroidTextRemark = StatusViewHelper.toSpanned(policyWidgetHeading);
                textViewPolicyActionAndroidTextRemark = StatusViewHelper.toSpanned(policyWidgetAction);
                textViewPolicyMessageAndroidTextRemark = StatusViewHelper.toSpanned(policyWidgetMessage);
        }

        if ((dirtyFlags & 0x6L) != 0) {
                AppUtils.loadImageFromBase(this.infoIcon, policyWidgetPolicyRemarkIcon);
                TextViewBindingAdapter.setText(this.titleText, textViewPolicyTitleAndroidTextRemark);
                TextViewBindingAdapter.setText(this.messageText, textViewPolicyMessageAndroidTextRemark);
                TextViewBindingAdapter.setText(this.actionText, textViewPolicyActionAndroidTextRemark);
        }
        // The included binding executes on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(stickyBtn);
    }

    private BottomSheetCancellationPolicyBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The array slots follow the layout mapping: 0 is the root, 6 is the included binding, and
        // 7 to 13 come from sViewsWithIds. The value 1 is the count of observed local fields.
        super(bindingComponent, root, 1, (Space) bindings[12], (ConstraintLayout) bindings[1],
                (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[13], (LinearLayoutCompat) bindings[9], (Space) bindings[11],
                (IncludedLayoutBinding) bindings[6], (WeTextView) bindings[5], (WeTextView) bindings[4],
                (WeTextView) bindings[2], (View) bindings[10], (View) bindings[8]);
        // Clears the tags that mapBindings used to locate these views.
        this.container.setTag(null);
        this.infoIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the included binding to this one so its rebinds run through this binding.
        setContainedBinding(this.stickyBtn);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Comes last because it touches stickyBtn and requests a rebind, so every field must be
        // assigned first.
        invalidateAll();
    }
}
