/*
 * Concrete binding that maps an eleven-slot layout with two RecyclerViews, text views and a
 * sticky_button_referral include. It hands them, typed, to QuotesDetailBinding, with the include
 * held as an IncludedLayoutBinding. A QuoteBaseViewModel arrives through setVariable with
 * BR.presenter and is stored in mViewModel. executeBindings applies no values of its own: it
 * clears the flags and then runs the included binding. Bit 0x1 marks an include change and 0x4 a
 * full refresh.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.places.viewmodel.QuoteBaseViewModel;
import com.tortetec.webase.R;
import com.tortetec.consigner.BR;
import app.binding.views.IncludedLayoutBinding;

public class FragmentLoadingDateTimeBinding extends QuotesDetailBinding {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slot 0, the root, hosts the include, and the include's binding is stored in slot 1.
        includes = new IncludedLayouts(11);
        includes.setIncludes(0
                , new String[] {"sticky_button_referral"}
                , new int[] {1}
                , new int[] {R.layout.sticky_button_referral});
        // These ids come from a different R class than the include's layout id. Each id is stored
        // at the listed slot, and the constructor casts from the same index.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.tortetec.wequote.R.id.tv_header, 2);
        viewsWithIds.put(com.tortetec.wequote.R.id.tvTitle, 3);
        viewsWithIds.put(com.tortetec.wequote.R.id.barrier, 4);
        viewsWithIds.put(com.tortetec.wequote.R.id.rv_time_slots_date, 5);
        viewsWithIds.put(com.tortetec.wequote.R.id.horizontalLine, 6);
        viewsWithIds.put(com.tortetec.wequote.R.id.tvTimeSlotNote, 7);
        viewsWithIds.put(com.tortetec.wequote.R.id.timeRecyclerview, 8);
        viewsWithIds.put(com.tortetec.wequote.R.id.tv_reach_message, 9);
        viewsWithIds.put(com.tortetec.wequote.R.id.shadowView, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set until the constructor's invalidateAll sets 0x4.
     */
    private long dirtyFlags = -1L;

    public FragmentLoadingDateTimeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root, the include and the nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private FragmentLoadingDateTimeBinding(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        // The local field count of 1 reserves the observable slot for the included binding, which
        // onFieldChange handles as field 0.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.Barrier) bindings[4]
                , (android.view.View) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.view.View) bindings[10]
                , (IncludedLayoutBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[9]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the include to this binding so that its rebind requests are routed here.
        setContainedBinding(this.includedLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh. executeBindings clears all bits without testing any of
                // them.
                dirtyFlags = 0x4L;
        }
        // The include is refreshed together with this binding.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.presenter goes to setTimeSlots, and any other id returns false. A value that is not a
        // QuoteBaseViewModel throws ClassCastException.
        if (BR.presenter == variableId) {
            setTimeSlots((QuoteBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTimeSlots(@Nullable QuoteBaseViewModel TimeSlots) {
        // Stores the model in mViewModel without setting a dirty bit or requesting a rebind.
        this.mViewModel = TimeSlots;
    }


    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner as this binding.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the included layout binding.
                return onHeaderChanged((IncludedLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderChanged(IncludedLayoutBinding object, int fieldId) {
        // Only a BR._all notification sets 0x1 and returns true. Other property ids return false,
        // so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bit is read, so the flags are simply reset under the lock.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Even with no views of its own to set, the bind still lets the include apply its pending
        // work.
        executeBindingsOn(includedLayout);
    }
}
