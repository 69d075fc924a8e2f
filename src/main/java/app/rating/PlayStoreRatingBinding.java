/*
 * Pulls the two buttons out of the inflated view once, in the constructor; with no variables to
 * bind, each binding pass only clears the dirty flag.
 */
package app.rating;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortetec.consigner.R;

/** Binding of playstore_rating_alert_dialog: the app-rating prompt with its two buttons. */
public class PlayStoreRatingBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each button id to its slot in the bindings array; slot 0 is the root, hence three
        // slots in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnRateUs, 1);
        sViewsWithIds.put(R.id.btnDoLater, 2);
    }

    @NonNull
    public final Button btnRateUs;
    @NonNull
    public final Button btnDoLater;

    /**
     * Starts at -1 so bindings read as pending until the constructor's invalidateAll sets it to 1
     * and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public PlayStoreRatingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PlayStoreRatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnRateUs = (Button) bindings[1];
        this.btnDoLater = (Button) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
