/*
 * Concrete binding that has no variables and no binding expressions. It maps nineteen slots from
 * the inflated layout and passes each view, typed, to GenerateBiltiSheetBinding, so callers work
 * with the views directly. The dirty flag only records the initial invalidate, and executeBindings
 * clears it without applying any values.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tortetec.wequote.R;

public class BottomSheetGenerateBiltiBinding extends GenerateBiltiSheetBinding {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // With no included layouts, mapBindings creates no nested bindings.
        includes = null;
        // Each id is stored at the listed slot, and slot 0 holds the root. Adding a view needs a
        // new entry here, a larger count in the public constructor, and a matching cast in the
        // private one.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivIcon, 1);
        viewsWithIds.put(R.id.mainRoundedView, 2);
        viewsWithIds.put(R.id.tvTitle, 3);
        viewsWithIds.put(R.id.tvErrorDescription, 4);
        viewsWithIds.put(R.id.viewDivider, 5);
        viewsWithIds.put(R.id.groupSelectBill, 6);
        viewsWithIds.put(R.id.tveWayLabel, 7);
        viewsWithIds.put(R.id.radioGroup, 8);
        viewsWithIds.put(R.id.rbYes, 9);
        viewsWithIds.put(R.id.rbNo, 10);
        viewsWithIds.put(R.id.groupInputBill, 11);
        viewsWithIds.put(R.id.tvGstLabel, 12);
        viewsWithIds.put(R.id.etGSTNumber, 13);
        viewsWithIds.put(R.id.hintError, 14);
        viewsWithIds.put(R.id.tvDescription, 15);
        viewsWithIds.put(R.id.spaceBottom, 16);
        viewsWithIds.put(R.id.clButton, 17);
        viewsWithIds.put(R.id.button, 18);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 0x1.
     */
    private long dirtyFlags = -1L;

    public BottomSheetGenerateBiltiBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots cover the root plus ids 1 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }

    private BottomSheetGenerateBiltiBinding(DataBindingComponent bindingComponent, View root,
                                            Object[] bindings) {
        // The arguments follow the superclass's parameter order, not slot order: slot 18 comes
        // first and the root (slot 0) third. Each cast must match the view type in the layout.
        super(bindingComponent, root, 0
                , (com.tortetec.style.customUi.WeButton) bindings[18]
                , (ConstraintLayout) bindings[17]
                , (ConstraintLayout) bindings[0]
                , (com.google.android.material.textfield.TextInputEditText) bindings[13]
                , (androidx.constraintlayout.widget.Group) bindings[11]
                , (androidx.constraintlayout.widget.Group) bindings[6]
                , (com.tortetec.style.customUi.WeTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.view.View) bindings[2]
                , (android.widget.RadioGroup) bindings[8]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[10]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
                , (android.widget.Space) bindings[16]
                , (com.tortetec.style.customUi.WeTextView) bindings[15]
                , (com.tortetec.style.customUi.WeTextView) bindings[4]
                , (com.tortetec.style.customUi.WeTextView) bindings[12]
                , (com.tortetec.style.customUi.WeTextView) bindings[3]
                , (com.tortetec.style.customUi.WeTextView) bindings[7]
                , (android.view.View) bindings[5]
        );
        // Clears the root's mapping tag so that app code can use it.
        this.layoutBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough: any nonzero value keeps hasPendingBindings true until
                // executeBindings runs.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count of 0 means no observable is tracked, so this method always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on data here, so clearing the flag is the whole bind.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
