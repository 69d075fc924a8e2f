/*
 * Shows a SpecialRequestView's name and icon in a card row. setVariable routes BR.model into
 * setSpecialRequest, which stores the bean, sets dirty bit 0x1 and asks for a rebind;
 * invalidateAll sets 0x2. executeBindings reads and clears the flags under the lock. If either bit
 * is set, it loads the icon through AppUtils.loadImage and sets the label text, using nulls when
 * no bean is set. The card and the space are only mapped, and the root ConstraintLayout is held
 * here.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.ndc.bean.SpecialRequestView;

import com.tortetec.webase.AppUtils;
import adapters.TextBindingAdapter;
import com.tortetec.consigner.BR;
public class ItemSpecialRequestViewBinding extends ItemSpecialRequestBinding3 {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;

        static {
                sIncludes = null;
                sViewsWithIds = new SparseIntArray();
                // The card and space are found by ID in slots 3 and 4. Slot 0 (root), slot 1
                // (icon) and slot 2 (label) come from the layout's binding tags.
                sViewsWithIds.put(R.id.cvSpecialRequest, 3);
                sViewsWithIds.put(R.id.space, 4);
        }


        /**
         * Bit 0x1 means specialRequest changed and bit 0x2 means invalidateAll ran. The starting
         * value of -1 keeps the binding pending until its first pass.
         */
        private long mDirtyFlags = -1L;

        /**
         * The parent constructor takes no root layout argument, so this class keeps slot 0 itself.
         */
        @NonNull
        private final ConstraintLayout rootLayout;

        public ItemSpecialRequestViewBinding(@NonNull DataBindingComponent bindingComponent1, @NonNull View root) {
                this(bindingComponent1, root, mapBindings(bindingComponent1, root, 5, sIncludes, sViewsWithIds));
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
                // Only BR.model is handled. Any other ID returns false, leaving the bean
                // unchanged.
                if (BR.model == variableId) {
                        setSpecialRequest((SpecialRequestView) variable);
                }
                else {
                        variableSet = false;
                }
                return variableSet;
        }

        @Override
        public void setSpecialRequest(@Nullable SpecialRequestView specialRequest) {
                this.specialRequest = specialRequest;
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                // This notifies observers of BR.model, and requestRebind then schedules
                // executeBindings to push the name and icon to the views.
                notifyPropertyChanged(BR.model);
                super.requestRebind();
        }

        @Override
        protected void executeBindings() {
                long dirtyFlags;
                synchronized (this) {
                        // Reading and clearing in one locked step means bits set by a setter
                        // during this pass survive for the next one.
                        dirtyFlags = mDirtyFlags;
                        mDirtyFlags = 0;
                }

                SpecialRequestView specialRequest = this.specialRequest;
                String variableDescription1 = null;
                String variableDescription2 = null;

                // The mask 0x3 catches either cause. A setter call leaves 0x1 and invalidateAll
                // leaves 0x2, and both give a non-zero value.
                long flag = dirtyFlags & 0x3L;

                if (flag != 0 && specialRequest != null) {
                      variableDescription1  = specialRequest.getName();
                      variableDescription2  = specialRequest.getIcon();
                }
                if(flag != 0){
                        // The icon string from the bean goes to AppUtils.loadImage for the icon
                        // view. When no bean is set, null is passed for both the image and the
                        // label.
                        AppUtils.loadImage(icon, variableDescription2);
                        TextBindingAdapter.setText(label, variableDescription1);
                }
        }
        private ItemSpecialRequestViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
                // The slots are passed in the parent's parameter order: card (3), icon (1), space
                // (4), label (2). Reordering them would hand the parent the wrong views.
                super(bindingComponent, root, 0
                        , (MaterialCardView) bindings[3]
                        , (AppCompatImageView) bindings[1]
                        , (Space) bindings[4]
                        , (WeTextView) bindings[2]
                );
                this.icon.setTag(null);
                this.rootLayout = (ConstraintLayout) bindings[0];
                this.rootLayout.setTag(null);
                this.label.setTag(null);

                setRootTag(root);
                // This sets 0x2 so the first pass writes the icon and label before any bean
                // arrives.
                invalidateAll();
        }
}
