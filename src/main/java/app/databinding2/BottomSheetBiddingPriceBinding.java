/*
 * Concrete binding that maps the inflated bottom-sheet layout into nine slots and hands the typed
 * views and an included sticky_double_button binding to QuotesBottomSheetBinding. It then pushes a
 * QuotesModel's heading, subheading and remark into those views. Setters and change callbacks set
 * bits in dirtyFlags under the object lock and call requestRebind, and executeBindings later takes
 * and clears those bits, applies the model values, and finally runs the included binding. Bit 0x1
 * marks a change in the included binding, 0x2 a new model, and 0x4 a full refresh.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.ndc.bean.QuotesModel;
import com.tortetec.consigner.BR;
import adapters.TextBindingAdapter;
public class BottomSheetBiddingPriceBinding extends QuotesBottomSheetBinding {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // The nine slots match the count passed to mapBindings, and slot 1 (secondaryLayout) hosts
        // the include, whose binding is stored in slot 6.
        includes = new IncludedLayouts(9);
        includes.setIncludes(1
                , new String[] {"sticky_double_button"}
                , new int[] {6}
                , new int[] {R.layout.sticky_double_button});
        // Views that have an id but no expression are found by id: R.id.crossBtn goes to slot 7
        // and R.id.rvPrice to slot 8, the same indices the private constructor casts.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.crossBtn, 7);
        viewsWithIds.put(R.id.rvPrice, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout secondaryLayout;
    @NonNull
    private final View dividerView;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x4.
     */
    private long dirtyFlags = -1L;

    public BottomSheetBiddingPriceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private BottomSheetBiddingPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot, or construction throws
        // ClassCastException. Slots 0, 1 and 4 are not passed up and stay here as private fields.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[7]
                , (RecyclerView) bindings[8]
                , (ActionButtonsBinding) bindings[6]
                , (WeTextView) bindings[5]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags the data binding layout placed on these views for mapping, which leaves
        // View tags free for app use.
        this.rootLayout.setTag(null);
        this.secondaryLayout = (ConstraintLayout) bindings[1];
        this.secondaryLayout.setTag(null);
        this.dividerView = (View) bindings[4];
        this.dividerView.setTag(null);
        // Links the included binding to this one, so a rebind request from the include is routed
        // through this binding.
        setContainedBinding(this.stickyBtn);
        this.title.setTag(null);
        this.subHeading.setTag(null);
        this.heading.setTag(null);
        setRootTag(root);
        // Schedules the first bind even if no model is ever set. With a null model the remark is
        // null, so the divider and title start out GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask that executeBindings tests, so a full refresh
                // rewrites every model-driven view.
                dirtyFlags = 0x4L;
        }
        // The include is invalidated as well, so that it also rebinds completely.
        stickyBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding reports pending work when any bit of its own is set or when the included
            // binding still has work queued.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (stickyBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.model is accepted, and any other id returns false with nothing changed. A value
        // under BR.model that is not a QuotesModel throws ClassCastException.
        if (BR.model == variableId) {
            setQuotesModel((QuotesModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setQuotesModel(@Nullable QuotesModel QuotesModel) {
        this.mQuotesModel = QuotesModel;
        synchronized(this) {
            // Bit 0x2 lies within the 0x6 mask, so the next executeBindings rereads the heading,
            // subheading and remark.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }


    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Hands the same owner to the include, so both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        stickyBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included sticky binding, the one slot reserved by the count of 1
        // passed in the constructor.
        switch (localFieldId) {
            case 0 :
                return onStickyChanged((ActionButtonsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onStickyChanged(ActionButtonsBinding object, int fieldId) {
        // Only a BR._all notification from the include sets bit 0x1 and returns true. A
        // single-property change returns false, which tells the runtime that no rebind is needed.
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
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits that the next pass will still see.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean booleanRemarkViewVisible = false;
        int quotesModelRemarkViewVisible3 = 0;
        java.lang.String quotesModelRemark4 = null;
        java.lang.String quotesModelSubHeading6 = null;
        QuotesModel quotesModel = this.mQuotesModel;
        java.lang.String quotesModelHeading5 = null;

        // A change only in the include (0x1) skips the model reads. A new model (0x2) or a full
        // refresh (0x4) both enter this block.
        if ((dirtyFlags & 0x6L) != 0) {


                // With a null model all three strings stay null, so the remark test below yields
                // GONE.
                if (quotesModel != null) {
                    // read quotesModel.remark
                    quotesModelRemark4 = quotesModel.getRemark();
                    // read quotesModel.heading
                    quotesModelHeading5 = quotesModel.getHeading();
                    // read quotesModel.subHeading
                    quotesModelSubHeading6 = quotesModel.getSubHeading();
                }


                // read quotesModel.remark != null
                booleanRemarkViewVisible = (quotesModelRemark4) != (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(booleanRemarkViewVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read quotesModel.remark != null ? View.VISIBLE : View.GONE
                quotesModelRemarkViewVisible3 = ((quotesModelRemark4) != (null)) ? View.VISIBLE : View.GONE;
        }
        // Example: a remark of "x" makes the divider and title VISIBLE, while a null remark makes
        // both GONE. The heading and subheading go through TextBindingAdapter.setText even when
        // they are null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.dividerView.setVisibility(quotesModelRemarkViewVisible3);
            this.title.setVisibility(quotesModelRemarkViewVisible3);
            TextBindingAdapter.setText(this.subHeading, quotesModelSubHeading6);
            TextBindingAdapter.setText(this.heading, quotesModelHeading5);
        }
        // The included binding runs after this binding's own views are set.
        executeBindingsOn(stickyBtn);
    }
}
