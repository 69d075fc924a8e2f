/*
 * Finds the retry dialog's three id'd views by slot and keeps them as public fields. There are no
 * variables or observed fields, so binding state is just one dirty flag that invalidateAll sets
 * and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortetec.wecommon.R;
import com.tortetec.style.customUi.WeButton;
import com.tortetec.style.customUi.WeTextView;

/**
 * Binding for internet_error_layout: the retry dialog with a title, a subtitle and a retry button.
 */
public class InternetErrorLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is a slot for mapBindings. Slot 0 is the root, which is why four slots are
        // mapped.
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.subtitleText, 2);
        sViewsWithIds.put(R.id.retryButton, 3);
    }

    @NonNull
    public final WeTextView titleText;
    @NonNull
    public final WeTextView subtitleText;
    @NonNull
    public final WeButton retryButton;

    private long mDirtyFlags = -1L;

    /**
     * No inflate helper exists here; the root passed in must already contain the three ids.
     */
    public InternetErrorLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private InternetErrorLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleText = (WeTextView) bindings[1];
        this.subtitleText = (WeTextView) bindings[2];
        this.retryButton = (WeButton) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // mDirtyFlags is a long, and plain writes to a long are not atomic in Java, so every
            // access takes the same lock.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply; the pass only clears the flag, making
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}
