/*
 * Builds the view binding for a booking layout and fills four text views with localized strings on
 * each full rebind. mapBindings gathers ten slots: the root at 0, four bound text views at 1 to 4
 * with no id entry, and five id-carrying views at 5 to 9. The constructor clears the tags on the
 * bound views and the root, stores the binding on the root, and calls invalidateAll, which sets
 * bit 0x1 and schedules executeBindings. executeBindings snapshots and clears the flags under the
 * lock. It then looks up the strings through StringProvider and writes them to the views, but only
 * when bit 0x1 was set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortetec.wequote.R;

import strings.StringProvider;
import adapters.TextBindingAdapter;
public class BookNowBindingImpl extends BookNowBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists only the five views that need a reference but carry no expression. Slots 1 to 4 are
     * found through their binding tags instead. Every slot must stay below the size of 10 passed
     * to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // binding indexes of the views that carry an id
    static {
        sViewsWithIds.put(R.id.seprator1, 5);
        sViewsWithIds.put(R.id.startImg, 6);
        sViewsWithIds.put(R.id.startToEndView, 7);
        sViewsWithIds.put(R.id.endImg, 8);
        sViewsWithIds.put(R.id.btnBookNow, 9);
    }
    /**
     * Holds the root layout from slot 0, kept in this class because the super call does not
     * receive that slot.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout boundView;

    public BookNowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BookNowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tortetec.style.customUi.WeButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        // These four views are the targets of executeBindings. Their binding tags only served to
        // locate them, so they are cleared once the views are mapped.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.boundView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView.setTag(null);
        this.valueText.setTag(null);
        this.footnoteText.setTag(null);

        setRootTag(root);
        // Called after all fields are set so the first rebind sees every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this class tests, so setting it marks all four strings stale.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and resetting the flags in one locked step means an
            // invalidateAll that arrives while views are being written sets a fresh bit. That bit
            // triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String endLocationHint = null;
        java.lang.String fromText = null;
        java.lang.String startLocationHint = null;
        java.lang.String toText = null;
        // Strings are fetched only on a full invalidation. When the flags are 0, every local stays
        // null, but the second check also skips the writes, so the views are never set to null
        // here.
        if ((dirtyFlags & 0x1L) != 0) {
            java.lang.String endLocationHintValue = StringProvider.INSTANCE.getString(R.string.qu_end_location_hint);
            java.lang.String fromTextValue = StringProvider.INSTANCE.getString(R.string.qu_from);
            java.lang.String startLocationHintValue = StringProvider.INSTANCE.getString(R.string.qu_start_location_hint);
            java.lang.String toTextValue = StringProvider.INSTANCE.getString(R.string.qu_to);
            endLocationHint = endLocationHintValue;
            fromText = fromTextValue;
            startLocationHint = startLocationHintValue;
            toText = toTextValue;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Hints go to titleText and valueText, while subtitleText and footnoteText get their
            // text through TextBindingAdapter. For example, titleText receives the end-location
            // hint and valueText the start-location hint.
            this.titleText.setHint(endLocationHint);
            TextBindingAdapter.setText(this.subtitleText, fromText);
            this.valueText.setHint(startLocationHint);
            TextBindingAdapter.setText(this.footnoteText, toText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
