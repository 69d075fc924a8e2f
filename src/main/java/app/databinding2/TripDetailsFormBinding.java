/*
 * Supplies the concrete binding for SpecialRequestBinding. It locates sixteen view slots in the
 * inflated layout, hands them to the parent constructor, clears the clBody tag and marks the
 * binding dirty. No view receives values from data, so setVariable stores nothing and
 * executeBindings only resets the dirty flags that invalidateAll set. The dirty flags are the only
 * state, and they are read and written under a lock on this.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.tortetec.style.customUi.WeCheckBox;
import com.tortetec.style.customUi.WeEditText;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wequote.R;

public class TripDetailsFormBinding extends SpecialRequestBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    // maps view ids to their index in the bindings array
    static {
        // Slot 0 is the root, and each id here fixes a slot. For instance, cbAddTripal is 5, so
        // bindings[5] is the first checkbox passed to the parent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.clMain, 2);
        sViewsWithIds.put(R.id.guidelineStart, 3);
        sViewsWithIds.put(R.id.guidelineEnd, 4);
        sViewsWithIds.put(R.id.cbAddTripal, 5);
        sViewsWithIds.put(R.id.ivAddTripal, 6);
        sViewsWithIds.put(R.id.viewLine, 7);
        sViewsWithIds.put(R.id.cbNeedExpress, 8);
        sViewsWithIds.put(R.id.ivExpressDel, 9);
        sViewsWithIds.put(R.id.etHour, 10);
        sViewsWithIds.put(R.id.tvHour, 11);
        sViewsWithIds.put(R.id.tvNotes, 12);
        sViewsWithIds.put(R.id.groupIdsTripal, 13);
        sViewsWithIds.put(R.id.groupIdsExpress, 14);
        sViewsWithIds.put(R.id.groupIdsEdit, 15);
    }

    private long mDirtyFlags = -1L;

    public TripDetailsFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: the root plus the fifteen ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private TripDetailsFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor's parameters, not slot order, so a new
        // view must be inserted at the matching parameter position.
        super(bindingComponent, root, 0
            , (WeCheckBox) bindings[5]
            , (WeCheckBox) bindings[8]
            , (ConstraintLayout) bindings[2]
            , (WeEditText) bindings[10]
            , (Group) bindings[15]
            , (Group) bindings[14]
            , (Group) bindings[13]
            , (Guideline) bindings[4]
            , (Guideline) bindings[3]
            , (ShapeableImageView) bindings[6]
            , (ShapeableImageView) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (WeTextView) bindings[11]
            , (WeTextView) bindings[12]
            , (WeTextView) bindings[1]
            , (View) bindings[7]
            );
        // clBody is inherited from SpecialRequestBinding; its tag is cleared once the views are
        // mapped.
        this.clBody.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 marks the first binding pass as pending until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }


}
