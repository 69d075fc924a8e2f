/*
 * Fills an FAQ row from a FaqDetails item. The setter stores the item and marks it dirty, and
 * executeBindings reads question, subheading, description and selection state to update texts, the
 * arrow icon and the visibility of the detail views. Dirty bits are shared by the setter,
 * invalidateAll and executeBindings under the object's lock. Bit 1 means the item changed, bit 2
 * means a full refresh, and higher bits record which branch was taken. An unselected row hides the
 * description, subheading and top divider and shows a down arrow; a selected row shows them with
 * an up arrow.
 */
package app.databinding5;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tortetec.style.customUi.WeButton;
import com.tortetec.weaccount.R;
import com.tortetec.wecommon.response.faq.FaqDetails;
import adapters.TextBindingAdapter;
import com.tortetec.consigner.BR;

public class FaqItemViewBindingImpl extends FaqItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 2.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public FaqItemViewBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // mapBindings returns nine slots. The ids listed in sViewsWithIds fill slots 5 to 8, and
        // the private constructor reads the root and the text and divider views from slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnPrimary, 5);
        sViewsWithIds.put(R.id.btnSecondary, 6);
        sViewsWithIds.put(R.id.buttomBarrier, 7);
        sViewsWithIds.put(R.id.viewDividerBottom, 8);
    }

    private FaqItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order; for example, tvAnswer takes slot 2 and
        // tvQuestion takes slot 1.
        super(bindingComponent, root, 0, (WeButton) bindings[5], (WeButton) bindings[6], (Barrier) bindings[7], (MaterialTextView) bindings[2], (MaterialTextView) bindings[1], (MaterialTextView) bindings[4], (View) bindings[8], (View) bindings[3]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAnswer.setTag(null);
        this.tvQuestion.setTag(null);
        this.tvSubHeading.setTag(null);
        this.viewDividerTop.setTag(null);
        setRootTag(root);
        // Forces a first full binding so the row is filled even if setFaqDetails is never called.
        // With a null item the views get null values and the unselected state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 requests a full refresh. Assigning rather than or-ing drops a pending bit 1,
            // which bit 2 already covers because executeBindings tests both bits with mask 3.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only the faqDetails variable is accepted; false tells the runtime this binding has no
        // such variable.
        if (BR.faqDetails != variableId) return false;
        setFaqDetails((FaqDetails) value);
        return true;
    }

    @Override
    public void setFaqDetails(FaqDetails faqDetails) {
        this.faqDetails = faqDetails;
        synchronized (this) {
            // Bit 1 marks the item changed; or-ing keeps a pending full refresh.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.faqDetails);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter call during binding
            // schedules a new pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FaqDetails item = this.faqDetails;
        Drawable arrowDrawable = null;
        String answer = null;
        boolean isSelected = false;
        boolean hideDetail = false;
        String question = null;
        String description = null;
        // Mask 3 fires on either an item change or a full refresh; with neither bit set, no view
        // is touched.
        if ((dirtyFlags & 3L) != 0L) {
            if (item != null) {
                // getSubHeading feeds tvSubHeading and getDesc feeds tvAnswer, as the setText
                // calls below show.
                answer = item.getSubHeading();
                question = item.getQuestion();
                isSelected = item.isSelected();
                description = item.getDesc();
            }
            if ((dirtyFlags & 3L) != 0L) {
                // Bit 32 selects the up arrow and bit 16 the down arrow, so only the drawable that
                // will be used is loaded.
                dirtyFlags |= isSelected ? 32L : 16L;
            }
            // Details are shown only for the selected FAQ
            hideDetail = !isSelected;
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hideDetail ? 8L : 4L;
            }
        }
        Drawable arrowDownDrawable = null;
        if ((dirtyFlags & 16L) != 0L) {
            arrowDownDrawable = ContextCompat.getDrawable(getRoot().getContext(), R.drawable.ic_arrow_down_2_blue);
        }
        Drawable arrowUpDrawable = null;
        if ((dirtyFlags & 32L) != 0L) {
            arrowUpDrawable = ContextCompat.getDrawable(getRoot().getContext(), R.drawable.ic_arrow_up_blue);
        }
        if ((dirtyFlags & 3L) != 0L) {
            // Example: isSelected true sets bit 32 and makes hideDetail false, so arrowDrawable is
            // the up arrow and the three detail views become VISIBLE. With isSelected false, bit
            // 16 loads the down arrow and those views become GONE.
            arrowDrawable = !hideDetail ? arrowUpDrawable : arrowDownDrawable;
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextBindingAdapter.setText(this.tvAnswer, description);
            this.tvAnswer.setVisibility(hideDetail ? View.GONE : View.VISIBLE);
            TextBindingAdapter.setDrawable(this.tvQuestion, arrowDrawable);
            TextBindingAdapter.setText(this.tvQuestion, question);
            this.tvSubHeading.setVisibility(hideDetail ? View.GONE : View.VISIBLE);
            TextBindingAdapter.setText(this.tvSubHeading, answer);
            this.viewDividerTop.setVisibility(hideDetail ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Returns false because no observable fields are registered (local field count 0).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
