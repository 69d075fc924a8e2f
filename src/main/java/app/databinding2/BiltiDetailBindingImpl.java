/*
 * Builds the view binding for a layout whose root is a RelativeLayout, collecting twenty
 * id-carrying views and handing them to the base class constructor. The public constructor walks
 * the view tree once with mapBindings. The private constructor then casts each slot to its widget
 * type and passes the views on in the order the base class expects. One dirty-flag word, guarded
 * by synchronizing on the binding, tracks whether a rebind is pending: invalidateAll sets it and
 * schedules a rebind, and executeBindings clears it. No variables or observed fields feed this
 * layout, so a rebind writes nothing to the views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortetec.wequote.R;

public class BiltiDetailBindingImpl extends BiltiDetailBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to the slot in the bindings array where mapBindings stores that view.
     * Slots must be unique and below the array size passed in the public constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // binding indexes of the views that carry an id
    static {
        sViewsWithIds.put(R.id.viewLine, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.TvHowLR, 3);
        sViewsWithIds.put(R.id.TvMultiLR, 4);
        sViewsWithIds.put(R.id.tvClickMultiLR, 5);
        sViewsWithIds.put(R.id.TvDownloadBilti, 6);
        sViewsWithIds.put(R.id.tvClickDownload, 7);
        sViewsWithIds.put(R.id.clTop, 8);
        sViewsWithIds.put(R.id.TvFollowingLR, 9);
        sViewsWithIds.put(R.id.TvPartA, 10);
        sViewsWithIds.put(R.id.TvPartADis, 11);
        sViewsWithIds.put(R.id.TvPartB, 12);
        sViewsWithIds.put(R.id.TvPartBDis, 13);
        sViewsWithIds.put(R.id.TvVehicleNo, 14);
        sViewsWithIds.put(R.id.TvNoteBilti, 15);
        sViewsWithIds.put(R.id.btnDone, 16);
        sViewsWithIds.put(R.id.groupGenerateOptions, 17);
        sViewsWithIds.put(R.id.groupGenerateAction, 18);
        sViewsWithIds.put(R.id.groupMultiLr, 19);
        sViewsWithIds.put(R.id.groupNote, 20);
    }

    public BiltiDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 slots cover the root at 0 plus indexes 1 to 20 below; adding a view with an id means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers here must match those in the static block; for example R.id.TvDownloadBilti
     * sits at 6 and is the first view passed. A mismatch either throws ClassCastException on the
     * cast or quietly wires the wrong view. The 0 passed first is the number of observed local
     * fields, which is why onFieldChange has no cases.
     */
    private BiltiDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ScrollView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[20]

        );
        // Slot 0 is the root, located through its layout tag rather than an id table entry. The
        // tag has done its job once mapping is finished, so it is cleared.
        this.rootLayout.setTag(null);

        // Stores this binding on the root view so that a lookup from the view back to its binding
        // finds this object.
        setRootTag(root);
        // Runs last so that every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing into them; 0x1 is the only bit this class uses,
            // so one value marks everything stale.
            mDirtyFlags = 0x1L;
        }
        // Schedules the pending bindings to run, which ends in a call to executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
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
        // No cases, because the constructor registered zero observed fields, so there is no local
        // field id to react to.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views. A rebind here only clears the flags under the same
            // lock, after which hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
