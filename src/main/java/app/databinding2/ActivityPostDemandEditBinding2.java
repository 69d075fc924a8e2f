/*
 * Connects the post-demand edit screen's inflated views to the parent binding's fields and passes
 * binding work on to the included toolbar binding. The constructor maps seven view slots and hands
 * six of them to the parent. It keeps the root ConstraintLayout for itself, registers the toolbar
 * as a contained binding and marks everything dirty. After that, invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding's own flags
 * and then on the toolbar, so the toolbar is rebound in the same pass. Only the toolbar reports
 * changes back, through onFieldChange.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding3.ToolbarLayoutBinding;

import com.tortetec.wequote.feature.biddingPrice.ui.view.ViewPriceBreakup;
import com.tortetec.wequote.ui.view.ViewAddressList;
import com.tortetec.wequote.ui.view.ViewDateWidget;
import com.tortetec.wequote.ui.view.ViewVehicleDate;
import com.tortetec.westyle.R;

import com.tortetec.consigner.BR;
public class ActivityPostDemandEditBinding2 extends ActivityPostDemandEditBinding {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;

        static {
                // Sized to seven slots, matching mapBindings below. The include named
                // toolbar_layout sits inside the view at slot 0 and fills slot 1. Its layout ID
                // comes from com.tortetec.westyle.R, while view IDs use com.tortetec.wequote.R.
                sIncludes = new ViewDataBinding.IncludedLayouts(7);
                sIncludes.setIncludes(0
                        , new String[] {"toolbar_layout"}
                        , new int[] {1}
                        , new int[] {R.layout.toolbar_layout});
                // Each entry gives the binding slot for a view found by ID. Slots 2 to 6 must
                // match the casts in the private constructor; for example, slot 4
                // (viewVehicleType) is cast to ViewVehicleDate. Changing a slot number here
                // changes which constructor argument receives that view.
                sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(com.tortetec.wequote.R.id.svMain, 2);
                sViewsWithIds.put(com.tortetec.wequote.R.id.viewAddress, 3);
                sViewsWithIds.put(com.tortetec.wequote.R.id.viewVehicleType, 4);
                sViewsWithIds.put(com.tortetec.wequote.R.id.viewVehicleDate, 5);
                sViewsWithIds.put(com.tortetec.wequote.R.id.viewPriceBreakup, 6);
        }


        /**
         * Bit 0x1 is set when the toolbar reports BR.all, and invalidateAll writes 0x2. The
         * starting value of -1 has every bit set, so the binding counts as pending until the first
         * executeBindings clears it.
         */
        private long mDirtyFlags = -1L;

        @NonNull
        private final ConstraintLayout rootLayout;

        public ActivityPostDemandEditBinding2(@NonNull DataBindingComponent bindingComponent1, @NonNull View root) {
                // The slot count of 7 must equal the sIncludes size and the highest slot index (6)
                // plus one, or mapBindings cannot place every view.
                this(bindingComponent1, root, mapBindings(bindingComponent1, root, 7, sIncludes, sViewsWithIds));
        }

        @Override
        public void invalidateAll() {
                synchronized (this) {
                        mDirtyFlags = 2L;
                }
                // The toolbar is invalidated as well so that a full rebind also refreshes the
                // included layout. requestRebind comes last, and executeBindings then drives the
                // toolbar in that same pass.
                toolbar.invalidateAll();
                requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
                synchronized (this) {
                        if (mDirtyFlags != 0L) {
                                return true;
                        }
                }
                // Pending work in the toolbar counts as pending here too, because this binding's
                // executeBindings is what runs the toolbar's bindings.
                if (toolbar.hasPendingBindings()) {
                        return true;
                }
                return false;
        }

        @Override
        public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
                super.setLifecycleOwner(lifecycleOwner);
                // The toolbar gets the same owner, so any lifecycle-aware bindings inside it
                // follow this screen's lifecycle.
                toolbar.setLifecycleOwner(lifecycleOwner);
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int dEPRECATED) {
                // Local field 0 is the toolbar binding, which is the only local field (the
                // constructor passes a count of 1 to super).
                switch (localFieldId) {
                        case 0 :
                                return onFieldChanged((ToolbarLayoutBinding) object, dEPRECATED);
                }
                return false;
        }

        private boolean onFieldChanged(ToolbarLayoutBinding ToolbarLayout, int dEPRECATED) {
                // Only a BR.all notice marks this binding dirty. Any other property ID from the
                // toolbar returns false, and no rebind follows from it.
                if (dEPRECATED == BR.all) {
                        synchronized (this) {
                                mDirtyFlags |= 0x1L;
                        }
                        return true;
                }
                return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
                boolean variableSet = true;
                return variableSet;
        }

        @Override
        protected void executeBindings() {
                synchronized (this) {
                        // The flags are cleared without being read because no view in this layout
                        // depends on them. The only real work is the toolbar pass below.
                        mDirtyFlags = 0;
                }

                ViewDataBinding.executeBindingsOn(toolbar);
        }
        private ActivityPostDemandEditBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
                // A local field count of 1 reserves field 0 for the toolbar. The view arguments
                // must follow the parent constructor's parameter order, with each one taken from
                // its mapBindings slot.
                super(bindingComponent, root, 1
                        , (ScrollView) bindings[2]
                        , (ToolbarLayoutBinding) bindings[1]
                        , (ViewAddressList) bindings[3]
                        , (ViewPriceBreakup) bindings[6]
                        , (ViewDateWidget) bindings[5]
                        , (ViewVehicleDate) bindings[4]
                );
                this.rootLayout = (ConstraintLayout) bindings[0];
                // The tag is cleared once slot 0 has been mapped, leaving the view's tag free.
                this.rootLayout.setTag(null);

                // This registers the toolbar as a child binding, so its property changes arrive in
                // onFieldChange as field 0.
                setContainedBinding(toolbar);

                setRootTag(root);
                // This runs after setRootTag and setContainedBinding so the first dirty pass
                // reaches the toolbar.
                invalidateAll();
        }
}
