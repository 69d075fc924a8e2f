/*
 * The constructor maps the row's views, clears their tags and marks a full refresh, while
 * setZaldaTor marks the trip bit and requests a rebind. executeBindings takes and clears the bits
 * under the lock. For either bit it writes the lane name, the via text and the via text's
 * visibility. On a full refresh only, it also attaches the text watcher that feeds edits back
 * through the inverse listener declared at the end of the class.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import com.tortetec.consigner.BR;
import app.fragment.ViaDialogLauncher;
import com.tortetec.wecommon.R;
import com.tortetec.wecommon.response.model.ZaldaTor;

/**
 * Binds a ZaldaTor to a list row and writes tvLaneName text changes back to the trip through an
 * inverse listener.
 */
public class ItemRecentTripsBindingImpl extends ItemRecentTripsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only views with ids are listed, at slots 3 to 7. Slots 1 and 2 hold tvLaneName and
        // tvVehicleDetails, which are found by tag because they carry bound expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvOrder, 3);
        sViewsWithIds.put(R.id.ivTruck, 4);
        sViewsWithIds.put(R.id.tvSummary, 5);
        sViewsWithIds.put(R.id.tvBookAgain, 6);
        sViewsWithIds.put(R.id.space, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRecentTripsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the two bound text views at 1 and 2, and the five id views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRecentTripsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.Space) bindings[7]
            , (com.tortetec.style.customUi.WeButton) bindings[6]
            , (com.tortetec.style.customUi.WeTextView) bindings[1]
            , (com.tortetec.style.customUi.WeTextView) bindings[5]
            , (com.tortetec.style.customUi.WeTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLaneName.setTag(null);
        this.tvVehicleDetails.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; it both rewrites the text and reattaches the
                // text watcher.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.data is accepted and cast to ZaldaTor; any other id returns false.
        boolean variableSet = true;
            if (BR.data == variableId) {
                setZaldaTor((ZaldaTor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 only, so the next pass rewrites the text views but does not reattach the
     * watcher.
     */
    @Override
    public void setZaldaTor(@Nullable ZaldaTor ZaldaTor) {
        this.zaldaTor = ZaldaTor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _variable, int variableId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one synchronized block, so a setter call during this
        // pass queues another pass rather than being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.tortetec.wecommon.response.model.ZaldaTor zaldaTor = this.zaldaTor;
        java.util.List<java.lang.String> zaldaTorViaPoints = null;
        java.lang.String zaldaTorLaneName = null;
        java.lang.String viaDialogLauncherJoinViasZaldaTorViaPoints = null;
        // read zaldaTor.viaPoints == null ? View.GONE : View.VISIBLE
        int zaldaTorViaPointsJavaLangObjectNullViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // With no trip, viaPoints and laneName stay null, so the via text is hidden.
            if (zaldaTor != null) {
                // read zaldaTor.viaPoints
                zaldaTorViaPoints = zaldaTor.getViaPoints();
                // read zaldaTor.laneName
                zaldaTorLaneName = zaldaTor.getLaneName();
            }

            // read zaldaTor.viaPoints == null
            boolean zaldaTorViaPointsJavaLangObjectNull = (zaldaTorViaPoints) == (null);
            // read ViaDialogLauncher.joinVias(zaldaTor.viaPoints)
            viaDialogLauncherJoinViasZaldaTorViaPoints = ViaDialogLauncher.joinVias(zaldaTorViaPoints);

            // Records which branch of the null test was taken, 0x8 for null and 0x4 for present,
            // in the local copy of the flags only; mDirtyFlags is not touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(zaldaTorViaPointsJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // Example: a trip whose viaPoints is null hides tvVehicleDetails with GONE, which also
            // frees its layout space. A two-stop list shows it. An empty but non-null list also
            // shows it, since only null is tested.
            zaldaTorViaPointsJavaLangObjectNullViewGONEViewVISIBLE = ((zaldaTorViaPointsJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.tvLaneName, zaldaTorLaneName);
            TextBindingAdapter.setText(this.tvVehicleDetails, viaDialogLauncherJoinViasZaldaTorViaPoints);
            this.tvVehicleDetails.setVisibility(zaldaTorViaPointsJavaLangObjectNullViewGONEViewVISIBLE);
        }
        // Attached only when the full-refresh bit is set, normally once after construction or
        // invalidateAll, so repeated setZaldaTor calls do not call setTextWatcher again.
        if ((dirtyFlags & 0x2L) != 0) {
            TextBindingAdapter.setTextWatcher(this.tvLaneName, null, null, null, tvLaneNameandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): zaldaTor
        flag 1 (0x2L): null
        flag 2 (0x4L): zaldaTor.viaPoints != null
        flag 3 (0x8L): zaldaTor.viaPoints == null
    flag mapping end*/
    private androidx.databinding.InverseBindingListener tvLaneNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text of tvLaneName changes and reads the current text back as a String.
        @Override
        public void onChange() {
            // Inverse of zaldaTor.laneName
            //         is zaldaTor.setLaneName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextBindingAdapter.getTextString(tvLaneName);
            // localize variables for thread safety
            // zaldaTor != null
            boolean zaldaTorJavaLangObjectNull = false;
            // zaldaTor
            com.tortetec.wecommon.response.model.ZaldaTor zaldaTor = ItemRecentTripsBindingImpl.this.zaldaTor;



            // The flag holds the result of zaldaTor != null; when no trip is bound, the edited
            // text is not stored anywhere.
            zaldaTorJavaLangObjectNull = (zaldaTor) != (null);
            if (zaldaTorJavaLangObjectNull) {




                // Changes the shared ZaldaTor object in place, so other holders of it see the
                // new lane name too.
                zaldaTor.setLaneName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
}
