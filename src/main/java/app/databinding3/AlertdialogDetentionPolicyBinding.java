/*
 * Maps the views of a card layout onto the six view fields of TextCardBinding. The public
 * constructor asks ViewDataBinding.mapBindings for seven slots: slot 0 is the root card and slots
 * 1 to 6 are the ids listed in viewsWithIds. The private constructor casts each slot and hands it
 * to the superclass. No variables are bound, so invalidateAll only sets the dirty flag and
 * executeBindings only clears it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.tortetec.style.customUi.WeButton;
import com.tortetec.westyle.R;

public class AlertdialogDetentionPolicyBinding extends TextCardBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Each number is the index in the bindings array where that id's view lands; slot 0 is
        // reserved for the root view.
        viewsWithIds.put(R.id.tvImpPolicies, 1);
        viewsWithIds.put(R.id.iv_cross, 2);
        viewsWithIds.put(R.id.tvDetentionPolicy, 3);
        viewsWithIds.put(R.id.tvDisDetentionPolicy, 4);
        viewsWithIds.put(R.id.tvReadMore, 5);
        viewsWithIds.put(R.id.btnUnderstand, 6);
    }

    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final MaterialCardView mboundView0;

    public AlertdialogDetentionPolicyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single dirty bit; requestRebind then schedules executeBindings, which clears
            // it.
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

    private AlertdialogDetentionPolicyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass as follows: 6 to button, 2 to image, 3 to titleText, 4 to
        // subtitleText, 1 to descriptionText and 5 to footerText.
        super(bindingComponent, root, 0, (WeButton) bindings[6], (ShapeableImageView) bindings[2], (MaterialTextView) bindings[3], (MaterialTextView) bindings[4], (MaterialTextView) bindings[1], (MaterialTextView) bindings[5]);
        this.mboundView0 = (MaterialCardView) bindings[0];
        // Slot 0 is the root card. Its tag is cleared before setRootTag stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int index, Object variable) {
        // Reports every variable index as handled, though nothing is stored.
        return true;
    }
}
