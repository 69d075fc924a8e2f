/*
 * Binds one QuotesInfo to a quote row, writing its heading, description and confidence text into
 * three WeTextViews. These sit inside a ConstraintLayout root that also holds a selection
 * RadioButton. setQuotesInfo or invalidateAll sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits, reads the item's fields and pushes all three
 * texts through TextBindingAdapter. The radio button is only collected here, and nothing in this
 * binding sets its state.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.ndc.bean.Confidence;
import com.tortetec.wequote.feature.ndc.bean.QuotesInfo;
import com.tortetec.consigner.BR;
public class QuoteItemBinding extends QuoteItemBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the radio button is found by id, at slot 4. Slots 0 to 3 are the root and the three
        // texts, located through the tags cleared in the constructor, so there are 5 slots in
        // total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rbSelection, 4);
    }
    /**
     * 0x1 marks a new item and 0x2 a full invalidation; starting at -1 keeps hasPendingBindings
     * true until the first pass.
     */
    private long mDirtyFlags = -1;

    public QuoteItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QuoteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RadioButton) bindings[4]
            , (WeTextView) bindings[3]
            , (WeTextView) bindings[1]
            , (WeTextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.tvChance.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object The_Object, int fieldId) {
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object The_Object) {
        boolean variableSet = true;
        // BR.item is the only accepted id, and the cast throws ClassCastException if a
        // non-QuotesInfo value comes with it.
        if (BR.item == variableId) {
            setQuotesInfo((QuotesInfo) The_Object);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuotesInfo(@Nullable QuotesInfo quotesInfo) {
        // The item is stored before the flag, so the scheduled pass reads the new item.
        this.mQuotesInfo = quotesInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a setter that runs mid-bind queue
            // another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Confidence quotesInfoGetConfidence = null;
        String quotesInfoGetDesc = null;
        String quotesInfoGetHeading = null;
        String quotesInfoGetConfidenceText = null;
        QuotesInfo quotesInfo = this.mQuotesInfo;

        if((dirtyFlags & 0x3L) != 0) {



                // With a null item, all three strings stay null and are still passed to the text
                // views.
                if (quotesInfo != null) {
                    // read quotesInfo.desc
                    quotesInfoGetDesc = quotesInfo.getDesc();
                    // read quotesInfo.confidence
                    quotesInfoGetConfidence = quotesInfo.getConfidence();
                    // read quotesInfo.heading
                    quotesInfoGetHeading = quotesInfo.getHeading();
                }


                // The confidence text is read only when a Confidence object exists. For example,
                // an item with a heading and description but no confidence gives tvChance a null
                // text.
                if (quotesInfoGetConfidence != null) {
                    // read quotesInfo.confidence.text
                    quotesInfoGetConfidenceText = quotesInfoGetConfidence.getText();
                }
        }

        // This uses the same 0x3 mask as the read step, so texts are written only when the item
        // changed or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {

                TextBindingAdapter.setText(this.tvChance, quotesInfoGetConfidenceText);
                TextBindingAdapter.setText(this.tvTitle, quotesInfoGetHeading);
                TextBindingAdapter.setText(this.tvSubtitle, quotesInfoGetDesc);
        }
    }
}
