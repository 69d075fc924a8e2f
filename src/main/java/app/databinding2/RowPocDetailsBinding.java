/*
 * Maps a row's ConstraintLayout and two text views into the parent binding and accepts a Places
 * value as BR.model. setPlace stores that value without touching the dirty flags or asking for a
 * rebind. executeBindings writes no views and only clears the flags, so the only pass that runs is
 * the one scheduled by invalidateAll at construction.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tortetec.webase.response.Places;
import com.tortetec.wequote.R;

import com.tortetec.consigner.BR;
public class RowPocDetailsBinding extends PlacesBinding2 {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;

        static {
                sIncludes = null;
                sViewsWithIds = new SparseIntArray();
                // tvNumber is in slot 1 and tvName in slot 2. The constructor passes slot 2 before
                // slot 1, so the parent receives tvName as its second view argument and tvNumber
                // as its third.
                sViewsWithIds.put(R.id.tvNumber, 1);
                sViewsWithIds.put(R.id.tvName, 2);
        }


        /**
         * Only invalidateAll writes to these flags here (value 2). The starting value of -1 keeps
         * the binding pending until its first pass.
         */
        private long mDirtyFlags = -1L;

        public RowPocDetailsBinding(@NonNull DataBindingComponent bindingComponent1, @NonNull View root) {
                this(bindingComponent1, root, mapBindings(bindingComponent1, root, 3, sIncludes, sViewsWithIds));
        }

        @Override
        public void invalidateAll() {
                synchronized (this) {
                        mDirtyFlags = 2L;
                }
                requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
                synchronized (this) {
                        if (mDirtyFlags != 0L) {
                                return true;
                        }
                }
                return false;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int dEPRECATED) {
                return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
                boolean variableSet = true;
                // BR.model is the only accepted ID and is routed to setPlace. Any other ID returns
                // false.
                if (BR.model == variableId) {
                        setPlace((Places) variable);
                }
                else {
                        variableSet = false;
                }
                return variableSet;
        }

        public void setPlace(@Nullable Places places) {
                // This only stores the value. With no notify or requestRebind, setting a place
                // does not by itself schedule a binding pass.
                this.places = places;
        }

        @Override
        protected void executeBindings() {
                synchronized (this) {
                        mDirtyFlags = 0;
                }
        }
        private RowPocDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
                // The local field count is 0, so no observable field is tracked and onFieldChange
                // always returns false.
                super(bindingComponent, root, 0
                        , (ConstraintLayout) bindings[0]
                        , (MaterialTextView) bindings[2]
                        , (MaterialTextView) bindings[1]
                );
                // this.root is the parent's field holding slot 0, not the root parameter. Its tag
                // is cleared once it has been mapped.
                this.root.setTag(null);

                setRootTag(root);
                invalidateAll();
        }
}
