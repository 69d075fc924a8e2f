/*
 * setZaldaTor stores the trip in mZaldaTor and sets bit 0x1, while the constructor sets the
 * full-refresh bit 0x2. executeBindings takes and clears the bits under the lock. When either bit
 * is set, it writes titleText and timeText and sets the visibility of timeText. Binding is
 * one-way: no text watcher or inverse listener is attached, so edits to these views never reach
 * the trip.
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
 * Binds a ZaldaTor to the summary row: lane name and the joined via points, with the via text
 * hidden when the trip has no via list.
 */
public class ZaldaTorSummaryBindingImpl extends ZaldaTorSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with only an id take slots 3 to 6. Slots 0 to 2 are the root and the two text
        // views with bound expressions, found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTruck, 3);
        sViewsWithIds.put(R.id.tvVehicleDetails, 4);
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.btnBook, 6);
    }

    public ZaldaTorSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ZaldaTorSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root ConstraintLayout, is passed up as one of the view fields, so
        // this.root below refers to it.
        super(bindingComponent, root, 0
            , (com.tortetec.style.customUi.WeButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[5]
            , (com.tortetec.style.customUi.WeTextView) bindings[1]
            , (com.tortetec.style.customUi.WeTextView) bindings[4]
            , (com.tortetec.style.customUi.WeTextView) bindings[2]
            );
        // this.root is that field; the constructor parameter of the same name is the View handed
        // to setRootTag below.
        this.root.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Under the mask 0x3 used below, it rewrites the same
                // views that a new trip does.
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
        // Accepts only BR.data, cast to ZaldaTor; other ids return false without changing state.
        boolean variableSet = true;
            if (BR.data == variableId) {
                setZaldaTor((ZaldaTor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setZaldaTor(@Nullable ZaldaTor ZaldaTor) {
        // Stored in mZaldaTor, the field that executeBindings reads.
        this.mZaldaTor = ZaldaTor;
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
        // Copying and clearing the flags in one synchronized block lets a setter call made during
        // this pass schedule a fresh pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.tortetec.wecommon.response.model.ZaldaTor zaldaTor = this.mZaldaTor;
        java.util.List<java.lang.String> zaldaTorViaPoints = null;
        java.lang.String zaldaTorLaneName = null;
        java.lang.String viaDialogLauncherJoinViasZaldaTorViaPoints = null;
        // read zaldaTor.viaPoints == null ? View.GONE : View.VISIBLE
        int zaldaTorViaPointsJavaLangObjectNullViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null trip leaves viaPoints null, so timeText is hidden and titleText receives
            // null.
            if (zaldaTor != null) {
                // read zaldaTor.viaPoints
                zaldaTorViaPoints = zaldaTor.getViaPoints();
                // read zaldaTor.laneName
                zaldaTorLaneName = zaldaTor.getLaneName();
            }

            // read zaldaTor.viaPoints == null
            boolean zaldaTorViaPointsJavaLangObjectNull = (zaldaTorViaPoints) == (null);
            // read ViaDialogLauncher.INSTANCE.joinVias(zaldaTor.viaPoints)
            viaDialogLauncherJoinViasZaldaTorViaPoints = ViaDialogLauncher.INSTANCE.joinVias(zaldaTorViaPoints);

            // joinVias above runs even for a null list, and its text is still set but stays
            // hidden. This step marks 0x8 for a null list and 0x4 otherwise, on the local copy of
            // the flags only.
            if((dirtyFlags & 0x3L) != 0) {
                if(zaldaTorViaPointsJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // Example: a null viaPoints gives GONE, while an empty or two-stop list gives VISIBLE,
            // since only null is tested.
            zaldaTorViaPointsJavaLangObjectNullViewGONEViewVISIBLE = ((zaldaTorViaPointsJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.titleText, zaldaTorLaneName);
            TextBindingAdapter.setText(this.timeText, viaDialogLauncherJoinViasZaldaTorViaPoints);
            this.timeText.setVisibility(zaldaTorViaPointsJavaLangObjectNullViewGONEViewVISIBLE);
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
}
