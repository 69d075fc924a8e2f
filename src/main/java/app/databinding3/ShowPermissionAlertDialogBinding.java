/*
 * Maps a permission alert card layout onto the fields of PermissionAlertDialogBinding. The public
 * constructor has mapBindings fill seven slots: slot 0 is the MaterialCardView root and slots 1 to
 * 6 are the ids in viewsWithIds. The private constructor casts each slot to its view type. Nothing
 * is data-bound, so invalidateAll, executeBindings and hasPendingBindings only set, clear and test
 * the dirty flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.tortetec.style.customUi.WeButton;
import com.tortetec.westyle.R;

public class ShowPermissionAlertDialogBinding extends PermissionAlertDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // Each number is an index into the bindings array, so it must match the corresponding cast
        // in the private constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvHeading, 1);
        viewsWithIds.put(R.id.tvSetting, 2);
        viewsWithIds.put(R.id.tvPermission, 3);
        viewsWithIds.put(R.id.btnSecondary, 4);
        viewsWithIds.put(R.id.btnSpace, 5);
        viewsWithIds.put(R.id.btnPrimary, 6);
    }

    /**
     * Starting at -1 means a rebind is pending from the start.
     */
    private long mDirtyFlags = -1L;
    private final MaterialCardView mboundView0;

    public ShowPermissionAlertDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots cover the root plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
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

    private ShowPermissionAlertDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 goes to primaryButton, 4 to secondaryButton, 5 to spacer, 1 to headingText, 3 to
        // permissionText and 2 to settingText.
        super(bindingComponent, root, 0, (WeButton) bindings[6], (WeButton) bindings[4], (Space) bindings[5],
                (MaterialTextView) bindings[1], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2]
                );
        this.mboundView0 = (MaterialCardView) bindings[0];
        // The root card's tag is cleared, then setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int index, Object variable) {
        // Returns true for every index, so no variable is ever reported as rejected.
        return true;
    }
}
