/*
 * Binds an order-status row: the ConstraintLayout root plus a guideline, two images, two texts and
 * a spacer view found by id. It has no variables, so after construction the cycle of
 * invalidateAll, hasPendingBindings and executeBindings only sets and clears one dirty flag.
 * Screens fill the status and date through the inherited view fields.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortetec.wequote.R;

public class OrderStatusBinding extends OrderStatusBinding2 {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Six ids fill slots 1 to 6, so mapBindings must be asked for 7 slots. Adding an id here
        // means raising that count and adding a superclass argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineLeft, 1);
        sViewsWithIds.put(R.id.statusImage, 2);
        sViewsWithIds.put(R.id.statusImageSecondary, 3);
        sViewsWithIds.put(R.id.orderStatus, 4);
        sViewsWithIds.put(R.id.date, 5);
        sViewsWithIds.put(R.id.invisible, 6);
    }

    public OrderStatusBinding(
        DataBindingComponent bindingComponent,
        View root) {
        // The count 7 covers the root at slot 0 and the six id-mapped views.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private OrderStatusBinding(DataBindingComponent bindingComponent,
                           View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the slot order: 5, 1, 6, 4,
        // 2, 3. Two texts and two images share types, so a wrong index compiles but binds the
        // wrong view.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[5]
            , (Guideline) bindings[1]
            , (View) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            );
        // The root layout is kept in a private field because the superclass constructor takes no
        // parameter for it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's lookup tag once the reference is held.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        this.requestRebind();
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
        // Every id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
}
