/*
 * Maps the inflated view tree into fifteen slots and passes the views to TabbedPagerBinding, which
 * holds them as fields; this class only tracks pending work. The dirty flags use two bits: 0x1
 * when the toolbar include reports a change, and 0x2 from invalidateAll. executeBindings clears
 * both after running the toolbar's pass. The model from setVariable is stored in mTabViewModel
 * without a rebind, since nothing in executeBindings reads it.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.tortetec.consigner.BR;
import com.tortetec.wequote.R;

import app.databinding2.TabbedPagerBinding;
import app.databinding3.ToolbarLayoutBinding;
import app.quarevex.QuareVexViewModel;

/**
 * Binding for the activity_demand_documents layout: the toolbar include, the fee summary texts,
 * the tabs with their pager and the single-fragment container. The view model is stored only;
 * the screen fills the views itself.
 */
public class ActivityDemandDocumentsBinding extends TabbedPagerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the toolbar include inside it, and slots 2 to 14 the views
        // listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {1}, new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnRemainder, 2);
        sViewsWithIds.put(R.id.contentLayout, 3);
        sViewsWithIds.put(R.id.fmContainer, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.titleText, 7);
        sViewsWithIds.put(R.id.subtitleText, 8);
        sViewsWithIds.put(R.id.priceText, 9);
        sViewsWithIds.put(R.id.dateText, 10);
        sViewsWithIds.put(R.id.statusText, 11);
        sViewsWithIds.put(R.id.hintText, 12);
        sViewsWithIds.put(R.id.counterText, 13);
        sViewsWithIds.put(R.id.viewPager, 14);
    }

    /**
     * -1 sets every bit, so the binding counts as pending until its first pass.
     */
    private long mDirtyFlags = -1;

    public ActivityDemandDocumentsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityDemandDocumentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 says this binding observes one field, the toolbar, at index 0. The slots are cast
        // in the superclass's parameter order, not slot order, so the toolbar from slot 1 comes
        // sixth.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (FragmentContainerView) bindings[4]
            , (View) bindings[5]
            , (TabLayout) bindings[6]
            , (ToolbarLayoutBinding) bindings[1]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[13]
            , (ViewPager) bindings[14]
            );
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate bit, replacing any toolbar bit, and spreads invalidation
            // into the include.
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            // Stored without requesting a rebind, so setting the model alone runs no pass. Any
            // other id returns false, telling the caller this layout lacks that variable.
            this.mTabViewModel = (QuareVexViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its LiveData-bound views follow the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the toolbar include; a change there marks this binding dirty.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                // Example: the flags are 0 and the toolbar reports BR._all. The flags become 0x1,
                // hasPendingBindings turns true, and returning true lets the base class schedule a
                // rebind.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending pass after clearing the flags; this layout binds nothing of
        // its own.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
