/*
 * Passes the single mapped view, a HelplineView in slot 0, to the parent binding. No variables or
 * observable fields are bound, and executeBindings only clears the dirty flag. As a result,
 * invalidateAll and the constructor's rebind request schedule a pass that changes no view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortetec.wequote.feature.order.ui.view.HelplineView;

public class ItemHelpSupportBinding extends HelpItemBinding {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;

        static {
                sIncludes = null;
                // With no ID map, mapBindings fills its one slot from the layout's binding tag.
                // The slot count of 1 covers only the HelplineView.
                sViewsWithIds = null;
        }


        private long mDirtyFlags = -1L;

        public ItemHelpSupportBinding(@NonNull DataBindingComponent bindingComponent1, @NonNull View root) {
                this(bindingComponent1, root, mapBindings(bindingComponent1, root, 1, sIncludes, sViewsWithIds));
        }

        @Override
        public void invalidateAll() {
                synchronized (this) {
                        // Only one bit is used in this binding, so invalidateAll writes 1 where
                        // the other bindings in this package write 2.
                        mDirtyFlags = 1L;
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
                return variableSet;
        }

        @Override
        protected void executeBindings() {
                synchronized (this) {
                        mDirtyFlags = 0;
                }
        }
        private ItemHelpSupportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
                super(bindingComponent, root, 0
                        , (HelplineView) bindings[0]
                );
                // The HelplineView's tag is cleared once it has been mapped into the parent's
                // helplineView field.
                this.helplineView.setTag(null);

                setRootTag(root);
                invalidateAll();
        }
}
