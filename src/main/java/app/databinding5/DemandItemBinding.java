/*
 * Binds one DemandInfo to a card row: an id-and-date line, the lane name and the freight details,
 * with the details view hidden when they are empty. The public constructor maps the inflated tree
 * into an indexed array of views, hands them to the DemandRowBinding fields, clears their tags and
 * schedules a first full bind. setDemand stores the item, sets bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock,
 * then rewrites the three text views when either bit was set.
 */
package app.databinding5;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.tortetec.weaccount.R;
import com.tortetec.wecommon.response.model.DemandInfo;

import adapters.TextBindingAdapter;
import com.tortetec.consigner.BR;

public class DemandItemBinding extends DemandRowBinding {

    /**
     * No layouts are included, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no expression are placed by id, in slots 4 and 5; the
        // constructor reads slots 0 to 3 as the root and the three bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_status, 4);
        sViewsWithIds.put(R.id.btnRaiseIssuesClick, 5);
    }

    /**
     * Bit 0x1 marks a new demand and bit 0x2 a full invalidation; the constructor's invalidateAll
     * replaces this all-ones start value with 0x2.
     */
    private long mDirtyFlags = -1L;
    //materialcardview
    private final com.google.android.material.card.MaterialCardView rootView ;

    public DemandItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 6 is the size of the bindings array, slots 0 to 5, matching the highest index read
        // in the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DemandItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; nothing is observed, which is why
        // onFieldChange returns false. Slot 5 becomes the button, 2 idText, 1 nameText, 3
        // statusText and 4 tvStatus.
        super(bindingComponent, root, 0, (MaterialButton) bindings[5], (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[1], (MaterialTextView) bindings[3], (MaterialTextView) bindings[4]);

        this.rootView = (MaterialCardView) bindings[0];
            this.rootView.setTag(null);

            this.idText.setTag(null);
            this.nameText.setTag(null);
            this.statusText.setTag(null);

        // Links the root view back to this binding so a lookup from the view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a pending 0x1 is absorbed, since executeBindings
                // handles either bit the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id other than BR.demand returns false, telling the caller the id is not
        // part of this layout.
        boolean variableSet = true;
        if (BR.demand == variableId) {
                // An object that is not a DemandInfo passed under BR.demand throws
                // ClassCastException here.
                setDemand((DemandInfo) variable);
        }
        else {
            variableSet = false;
                }
        return variableSet;
    }

    @Override
    public void setDemand(DemandInfo demand) {
        this.demand = demand;
        synchronized(this) {
                // ORed in, so a pending full invalidation is kept.
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.demand);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setDemand arriving during this pass sets a
            // fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        DemandInfo demand = this.demand;
        String demandFreightDetails = null;
        String demandLaneName = null;
        String demandIdJavaLangStringRIDSTRING = null;
        int demandFreightDetailsVisibility = 0;
        // The mask 0x3 covers both 0x1 and 0x2, so text is recomputed after a new demand or after
        // invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
                    String demandCreatedAt = null;
                    boolean demandFreightDetailsEmpty = false;
                    Long demandId = null;

                // With a null demand all four values stay null, so the row shows cleared text and
                // the details count as empty.
                if (demand != null) {
                    demandFreightDetails = demand.getFreightDetails();
                    demandLaneName = demand.getLaneName();
                    demandCreatedAt = demand.getCreatedAt();
                    demandId = demand.getId();
                }

                    // TextUtils.isEmpty is true for both null and "".
                    demandFreightDetailsEmpty = TextUtils.isEmpty(demandFreightDetails);
                if((dirtyFlags & 0x3L) != 0) {
                    if(demandFreightDetailsEmpty) {
                            // These bits change only the local copy; mDirtyFlags was already
                            // cleared above.
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // the status line is hidden when there are no freight details
                    if (demandFreightDetailsEmpty) {
                        // Otherwise the value stays 0, View.VISIBLE, so a reused row shows the
                        // details again once a later item has them.
                        demandFreightDetailsVisibility = android.view.View.GONE;
                    }
                    // Null parts become "null" in the concatenation: id 42 with createdAt "today"
                    // gives "ID: 42 | today", and a null demand gives "ID: null | null".
                    demandIdJavaLangStringRIDSTRING = (("ID: " + demandId) + " | ") + demandCreatedAt;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                TextBindingAdapter.setText(this.idText, demandIdJavaLangStringRIDSTRING);
                TextBindingAdapter.setText(this.nameText, demandLaneName);
                TextBindingAdapter.setText(this.statusText, demandFreightDetails);
                    this.statusText.setVisibility(demandFreightDetailsVisibility);
        }
    }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                    // True from any setDemand or invalidateAll until the next executeBindings
                    // clears the flags.
                    if (mDirtyFlags != 0) {
                        return true;
                    }
            }
            return false;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
