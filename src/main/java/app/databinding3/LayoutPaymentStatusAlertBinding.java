/*
 * Binds a layout whose root is a ConstraintLayout to the card, title, message, button and icon
 * fields of ConstraintCardBinding. The public constructor has mapBindings fill six slots: slot 0
 * for the root and slots 1 to 5 for the ids in viewsWithIds. The private constructor casts those
 * slots into the view fields. There are no variables or observable fields, so the dirty flag only
 * tracks whether a rebind has run since invalidateAll.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortetec.style.customUi.WeButton;
import com.tortetec.westyle.R;

public class LayoutPaymentStatusAlertBinding extends ConstraintCardBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // These numbers decide which array index each view occupies when the private constructor
        // casts the slots.
        viewsWithIds.put(R.id.cv_main, 1);
        viewsWithIds.put(R.id.title, 2);
        viewsWithIds.put(R.id.message, 3);
        viewsWithIds.put(R.id.submitBtn, 4);
        viewsWithIds.put(R.id.iv_icon, 5);
    }

    /**
     * A value of -1 keeps every bit set, so hasPendingBindings reports true until executeBindings
     * first runs.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public LayoutPaymentStatusAlertBinding(DataBindingComponent bindingComponent, View root) {
        // Six is the slot count: the root plus the five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    private LayoutPaymentStatusAlertBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes layout, 5 icon, 3 messageText, 4 button and 2 titleText, following the
        // superclass parameter order.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[5],
                (AppCompatTextView) bindings[3],  (WeButton) bindings[4],(AppCompatTextView) bindings[2]
                );
        // The root view is held separately. Its tag is cleared before setRootTag records this
        // binding on it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int index, Object variable) {
        return true;
    }
}
