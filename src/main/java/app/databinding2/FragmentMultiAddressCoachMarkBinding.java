/*
 * Binds a coach-mark layout with no includes and no observed fields: the root ConstraintLayout
 * holds an image, a card, a text view, a space and a tooltip view. The public constructor maps the
 * tree into six slots, and the private one passes five of them to MultiAddressCoachMarkBinding
 * with a local field count of 0. With nothing observed, mDirtyFlags only tracks a single
 * full-refresh bit, 0x1, which executeBindings clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class FragmentMultiAddressCoachMarkBinding extends MultiAddressCoachMarkBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null include set tells mapBindings that this layout contains no included layouts.
        sIncludes = null;
        // Ids map to slots 1 to 5, and slot 0 is the root, which gives the six slots requested
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tortetec.wequote.R.id.tvAddMore, 1);
        sViewsWithIds.put(com.tortetec.wequote.R.id.cvInfo, 2);
        sViewsWithIds.put(com.tortetec.wequote.R.id.tvInfo, 3);
        sViewsWithIds.put(com.tortetec.wequote.R.id.space, 4);
        sViewsWithIds.put(com.tortetec.wequote.R.id.viewTooltip, 5);
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public FragmentMultiAddressCoachMarkBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMultiAddressCoachMarkBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, so onFieldChange is
        // never reached with a field id.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.Space) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // Invalidate all binding expressions and mark bindings that are dirty.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no included layouts, the only state is this one bit for a full refresh.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // Check if any mutable ViewModel object are dirty.
    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count, since no included binding exists to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // The empty switch sends every field id to the false result below.
        switch (localFieldId) {
        }
        return false;
    }
    // Nothing is bound to expressions here, so only the dirty flags are cleared.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
