/*
 * Binds a camera screen layout with a ConstraintLayout root to the typed view fields of
 * CameraFragmentBinding. The public constructor has mapBindings collect the views into a nine-slot
 * array, and the private constructor casts each slot into the field the superclass expects. The
 * layout has no variables and no observed fields, so the invalidateAll, requestRebind and
 * executeBindings cycle only sets and clears one dirty bit and never writes to a view.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortetec.wedroidlibbase.R;

public class ActivityWeCameraBinding extends CameraFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root view, so the
        // eight ids fill slots 1 to 8, which is why mapBindings is asked for nine slots.
        sViewsWithIds.put(R.id.fabFlash, 1);
        sViewsWithIds.put(R.id.camera, 2);
        sViewsWithIds.put(R.id.weCustomPrompt, 3);
        sViewsWithIds.put(R.id.pbLoader, 4);
        sViewsWithIds.put(R.id.ivToggle, 5);
        sViewsWithIds.put(R.id.btnCapture, 6);
        sViewsWithIds.put(R.id.cardGallery, 7);
        sViewsWithIds.put(R.id.ivGallery, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public ActivityWeCameraBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWeCameraBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable local fields. The casts must follow CameraFragmentBinding's
        // parameter order rather than slot order: slot 6 (btnCapture) goes first and slot 2
        // (camera) second.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.otaliastudios.cameraview.CameraView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[4]
            , (com.tortetec.wedroidlibbase.camera.ui.customview.WeCustomPrompt) bindings[3]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done, then records this binding on the root view
        // so it can be looked up from that view later.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 ("invalidate all") exists, so this replaces the initial all-ones
                // value with a single pending bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, yet this returns true for any id and ignores the value
        // passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a rebind only clears the flags, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
