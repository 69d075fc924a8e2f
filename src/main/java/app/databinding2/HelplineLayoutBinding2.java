/*
 * Fills the title and subtitle of a helpline layout from two string resources read through
 * ResourceProvider.INSTANCE, and leaves the icon and the two MaterialButtons to other code. It has
 * no variables, so the only trigger for rebinding is invalidateAll, which the constructor calls
 * once. After that pass, executeBindings finds no dirty bits unless invalidateAll is called again.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.trip.expense.ResourceProvider;

import com.tortetec.wequote.R;

public class HelplineLayoutBinding2 extends HelplineLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // helplineIcon, btnRaiseIssue and btnViewIssues take slots 3 to 5; slots 1 and 2 are the
        // tagged title and subtitle, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.helplineIcon, 3);
        sViewsWithIds.put(R.id.btnRaiseIssue, 4);
        sViewsWithIds.put(R.id.btnViewIssues, 5);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public HelplineLayoutBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root, the two tagged text views and the three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HelplineLayoutBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x1, the only bit this binding
        // uses, so the texts are set on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist; every id reports as handled and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so this never marks the binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a concurrent invalidateAll sets
            // the bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String helplineTitle = null;
        java.lang.String supportServiceAvailability = null;

        if ((dirtyFlags & 0x1L) != 0) {

            // Both strings are looked up again on each pass with bit 0x1, so a later invalidateAll
            // picks up whatever ResourceProvider returns at that time.
            ResourceProvider resourceProvider = ResourceProvider.INSTANCE;
                // read @string/od_twenty_four_seven
                helplineTitle = resourceProvider.getStringResource(R.string.od_twenty_four_seven);
            // read @string/od_query_call_us
            supportServiceAvailability = resourceProvider.getStringResource(R.string.od_query_call_us);
        }
        if ((dirtyFlags & 0x1L) != 0) {

            TextBindingAdapter.setText(this.titleView, helplineTitle);
            TextBindingAdapter.setText(this.subtitleView, supportServiceAvailability);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
