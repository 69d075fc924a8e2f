/*
 * Maps a CardView-rooted permission dialog layout onto PermissionDialogBinding. mapBindings fills
 * five slots: slot 0 for the card root and slots 1 to 4 for the title, message, cancel and OK ids.
 * The private constructor casts them into the superclass fields. No variables are bound, so the
 * dirty flag only says whether a rebind has run since invalidateAll.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortetec.style.customUi.WeButton;
import com.tortetec.westyle.R;

public class WebasePermissionAlertDialogBinding extends PermissionDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvPermissionTitle, 1);
        viewsWithIds.put(R.id.tvPermissionMessage, 2);
        viewsWithIds.put(R.id.btnCancel, 3);
        viewsWithIds.put(R.id.btn_ok, 4);
    }

    /**
     * -1 leaves a rebind pending until executeBindings first clears it.
     */
    private long mDirtyFlags = -1L;
    private final CardView mboundView0;

    public WebasePermissionAlertDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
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

    private WebasePermissionAlertDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to cancelButton, 4 to okButton, 2 to messageText and 1 to titleText.
        super(bindingComponent, root, 0, (WeButton) bindings[3], (WeButton) bindings[4], (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]);
        this.mboundView0 = (CardView) bindings[0];
        // The card root's tag is cleared before setRootTag attaches this binding.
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
        // Any index is accepted and its value ignored.
        return true;
    }
}
