/*
 * Binds a bottom sheet layout that has no variables of its own; its only live part is an included
 * sticky-button layout held in includedLayout. Dirty bits in mDirtyFlags, guarded by the object
 * lock, come from invalidateAll and from whole-object changes of the include. executeBindings just
 * clears them and runs the include's binding, while views with IDs are exposed through superclass
 * fields without any expressions.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tortetec.webase.R;

import app.binding.views.NdcBindingHelper;
import com.tortetec.consigner.BR;
public class BsUnloadingTimeBinding2 extends BsUnloadingTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots; the include sits inside the view at slot 1 and its binding fills slot 2,
        // matching the cast of bindings[2] in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"sticky_button_referral"},
            new int[] {2},
            new int[] {R.layout.sticky_button_referral});
        // Views that have IDs only take slots 3 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tortetec.wequote.R.id.crossBtn, 3);
        sViewsWithIds.put(com.tortetec.wequote.R.id.tv_header, 4);
        sViewsWithIds.put(com.tortetec.wequote.R.id.tvTitle, 5);
        sViewsWithIds.put(com.tortetec.wequote.R.id.barrier, 6);
        sViewsWithIds.put(com.tortetec.wequote.R.id.rv_time_slots_date, 7);
        sViewsWithIds.put(com.tortetec.wequote.R.id.horizontalLine, 8);
        sViewsWithIds.put(com.tortetec.wequote.R.id.timeRecyclerview, 9);
        sViewsWithIds.put(com.tortetec.wequote.R.id.tv_reach_message, 10);
        sViewsWithIds.put(com.tortetec.wequote.R.id.shadowView, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BsUnloadingTimeBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BsUnloadingTimeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the one observed local field, id 0, which is the included layout registered
        // below.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[11]
            , (NdcBindingHelper) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        this.root.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.includedLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full pass. executeBindings tests no bits, so any set bit only keeps
                // hasPendingBindings true until that pass clears it.
                mDirtyFlags = 0x2L;
        }
        // The include tracks its own flags, so it is invalidated here too.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are stored; every id, known or not, is reported as handled.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes with the same lifecycle owner.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStickyButton((NdcBindingHelper) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStickyButton(NdcBindingHelper StickyButton, int fieldId) {
        // Only a whole-object change of the include sets bit 0x1 and returns true; other field ids
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in this layout is bound, so the pass only clears the flags and then runs the
            // include.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
