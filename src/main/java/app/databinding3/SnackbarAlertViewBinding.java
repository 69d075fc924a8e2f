/*
 * Binds an alert view layout whose root is a LinearLayoutCompat, mapping an inner container, an
 * image and a message text onto AlertLayoutBinding. mapBindings fills four slots: slot 0 for the
 * root and slots 1 to 3 for the ids below. The private constructor casts them into place. With no
 * variables, the dirty flag only shows whether a rebind has run since invalidateAll.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortetec.westyle.R;

public class SnackbarAlertViewBinding extends AlertLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The inner view with id root is slot 1, distinct from the layout root in slot 0.
        viewsWithIds.put(R.id.root, 1);
        viewsWithIds.put(R.id.img_alert, 2);
        viewsWithIds.put(R.id.tv_msg, 3);
    }

    /**
     * -1 means all bits are dirty until executeBindings resets the flag to 0.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayoutCompat mboundView0;

    public SnackbarAlertViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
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

    private SnackbarAlertViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes imageView, 1 becomes container and 3 becomes textView, following the
        // superclass parameter order.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (LinearLayoutCompat) bindings[1], (AppCompatTextView) bindings[3]
                );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // Clears the root's tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Nothing observable is bound, so field changes never request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int index, Object variable) {
        return true;
    }
}
