/*
 * Binds a price-breakup card that embeds an item_price_breakup_view layout as a nested binding
 * held in the inherited toolbar field. The nested binding is registered as contained, its dirty
 * state counts toward hasPendingBindings, and invalidateAll, setLifecycleOwner and executeBindings
 * are each passed on to it. This class sets no values on its own views, so every pass only runs
 * the nested binding's pending work.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tortetec.consigner.BR;
import com.tortetec.style.customUi.WeCardView;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wequote.R;

public class ViewPriceBreakupBinding2 extends ViewPriceBreakupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout contentLayout;
    @NonNull
    private final WeCardView cardView;
    private long mDirtyFlags = -1;

    static {
        // Six slots: 0 is the card root, 1 the content layout, 2 the included binding, 3 to 5 the
        // id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The view in slot 1 includes item_price_breakup_view, and that include's binding is
        // placed in slot 2.
        sIncludes.setIncludes(
            1, new String[] { "item_price_breakup_view" }, new int[] { 2 },
            new int[] { R.layout.item_price_breakup_view });
        // The heading, special-request list and separator are found by id in slots 3 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvHeading, 3);
        sViewsWithIds.put(R.id.llSpecRequest, 4);
        sViewsWithIds.put(R.id.viewSeparator, 5);
    }

    public ViewPriceBreakupBinding2(
        @NonNull  DataBindingComponent bindingComponent,
        @NonNull  View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewPriceBreakupBinding2(DataBindingComponent bindingComponent,
                           View root, Object[] bindings) {
        // The 1 tells the base class one observable field is tracked locally: index 0, the
        // included binding that onFieldChange handles.
        super(bindingComponent, root, 1
            , (LinearLayoutCompat) bindings[4]
            , (ItemPriceBreakupViewBinding) bindings[2]
            , (WeTextView) bindings[3]
            , (View) bindings[5]
            );
        // Links the included binding to this one, so the data binding library treats it as a child
        // of this binding.
        this.setContainedBinding(toolbar);
        this.cardView = (WeCardView) bindings[0];
        this.cardView.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // flag 1 marks a full rebind; the included binding is invalidated as well
        synchronized(this) {
                // Set under the lock so a concurrent executeBindings cannot clear it before the
                // rebind is requested.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full refresh reaches its views.
        toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even when this binding's own flags are
        // clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included binding; other ids fall through and return false.
            case 0 :
                return onChangeBreakup((ItemPriceBreakupViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBreakup(ItemPriceBreakupViewBinding Breakup, int fieldId) {
        // Only BR._all, a change of every property, marks bit 0x1 and reports the change; other
        // field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The included binding gets the same owner, so any LiveData it observes follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings within this pass; this class sets no values
        // of its own.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
