/*
 * Shows one MaterialTypeCategory as an expandable card with a title, subtitle, arrow icon, card
 * stroke colour and an options RecyclerView, all driven by the category's selected flag.
 * setMaterialTypeCategory stores the bean, sets dirty bit 0x1 and asks for a rebind; invalidateAll
 * sets 0x2. executeBindings reads the bean once and unboxes the selected value. It then sets one
 * of two groups of bits in a local copy of the flags, so that only the arrow drawable and colour
 * for the current state are loaded from the root view's context. Finally it writes all five views
 * in one block.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.materialType.bean.MaterialTypeCategory;

import adapters.ImageViewBindingAdapter;
import adapters.TextBindingAdapter;
import com.tortetec.consigner.BR;
public class MaterialOptionBinding extends MaterialOptionBinding2 {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;

        static {
                sIncludes = null;
                sViewsWithIds = new SparseIntArray();
                // The guideline and space are found by ID in slots 6 and 7. Slots 0 to 5 (root,
                // card, two texts, icon, list) come from the layout's binding tags.
                sViewsWithIds.put(R.id.guideline, 6);
                sViewsWithIds.put(R.id.space, 7);
        }


        /**
         * Only bits 0x1 (bean set) and 0x2 (invalidateAll) are ever stored here. Bits 0x4 to 0x80
         * exist only in the local copy inside executeBindings.
         */
        private long mDirtyFlags = -1L;

        /**
         * The parent constructor receives no root layout, so slot 0 is kept here.
         */
        @NonNull
        private final ConstraintLayout rootLayout;

        public MaterialOptionBinding(@NonNull DataBindingComponent bindingComponent1, @NonNull View root) {
                // The slot count of 8 is the highest slot index (7) plus one.
                this(bindingComponent1, root, mapBindings(bindingComponent1, root, 8, sIncludes, sViewsWithIds));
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
                // Only BR.model is accepted. Any other ID returns false and leaves the bean as it
                // was.
                if (BR.model == variableId) {
                        setMaterialTypeCategory((MaterialTypeCategory) variable);
                }
                else {
                        variableSet = false;
                }
                return variableSet;
        }

        @Override
        public void setMaterialTypeCategory(@Nullable MaterialTypeCategory materialTypeCategory) {
                this.materialTypeCategory = materialTypeCategory;
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                // This notifies observers of BR.model, and requestRebind then schedules
                // executeBindings.
                notifyPropertyChanged(BR.model);
                super.requestRebind();
        }

        @Override
        protected void executeBindings() {
                long dirtyFlags;
                synchronized (this) {
                        // The flags are read and cleared atomically, so a setter call during this
                        // pass is kept for the next one.
                        dirtyFlags = mDirtyFlags;
                        mDirtyFlags = 0;
                }

                MaterialTypeCategory materialTypeCategory = this.materialTypeCategory;
                String variableDescription1 = null;
                String variableDescription2 = null;
                // variableDescription3 holds a drawable resource ID, and variableDescription6
                // holds a colour resource ID, each for whichever branch runs. Both are written
                // again before each use, so nothing carries over between the arrow and colour
                // blocks.
                int variableDescription3 =  0;
                Drawable variableDescription4 = null;
                Drawable variableDescription5 = null;
                int variableDescription6 =  0;
                int variableDescription7 =  0;
                int variableDescription8 =  0;
                Boolean variableDescription9 = null;
                Drawable arrowDrawable = null;
                int strokeColor = 0;

                // flag holds the unboxed selected value. It stays false when no 0x3 bit is set,
                // but in that case no view is written below.
                boolean flag = false;
                int visibility_0 =  0;

                long flag0 = dirtyFlags & 0x3L;

                // Title, selected state and subtitle are read only when a bean is present. With a
                // null bean all three stay null, and the card is drawn collapsed with empty texts.
                if (flag0 != 0 && materialTypeCategory != null) {
                      variableDescription1  = materialTypeCategory.getTitle();
                      variableDescription9  = materialTypeCategory.getSelected();
                      variableDescription2  = materialTypeCategory.getSubTitle();
                }
                if(flag0 != 0){
                        // safeUnbox turns a null Boolean into false, so a category without a
                        // selected value counts as not selected.
                        flag = ViewDataBinding.safeUnbox(variableDescription9);
                        // Expanded state needs the up arrow and accent stroke, collapsed the down arrow and plain stroke
                        if (flag) {
                                // Selected: 0x20 loads the up arrow and 0x80 the accent colour.
                                // For example, flags of 0x1 become 0x1|0x8|0x20|0x80 = 0xA9, so
                                // only those two resource blocks run.
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                // Not selected: 0x10 loads the down arrow and 0x40 the 0xebedf1
                                // colour. Flags of 0x1 become 0x1|0x4|0x10|0x40 = 0x55.
                                dirtyFlags |= 0x4L;
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }

                        // The options list shows only when expanded.
                        visibility_0 = flag ? View.VISIBLE : View.GONE;
                }

                // These four blocks are keyed to bits set in opposite branches, so each pass loads
                // one drawable and one colour, not both pairs.
                if((dirtyFlags & 0x10L) != 0){
                        variableDescription3 = R.drawable.ic_arrow_down_2_blue;
                        variableDescription4 = ContextCompat.getDrawable(getRoot().getContext(), variableDescription3);
                }

                if((dirtyFlags & 0x80L) != 0){
                        variableDescription6 = R.color.colorAccent;
                        variableDescription7 = ContextCompat.getColor(getRoot().getContext(), variableDescription6);
                }

                if((dirtyFlags & 0x40L) != 0){
                        variableDescription6 = R.color.color_ebedf1;
                        variableDescription8 = ContextCompat.getColor(getRoot().getContext(), variableDescription6);
                }

                if((dirtyFlags & 0x20L) != 0){
                        variableDescription3 = R.drawable.ic_arrow_up_blue;
                        variableDescription5 = ContextCompat.getDrawable(getRoot().getContext(), variableDescription3);
                }

                // The added bits lie outside 0x3, so this value always equals flag0.
                long flag1 = dirtyFlags & 0x3L;

                if (flag1 != 0) {
                        // The value chosen is the one loaded above. The other candidate was never
                        // loaded and is still null or 0.
                        if(flag) {
                                arrowDrawable = variableDescription5;
                        }
                        else {
                                arrowDrawable = variableDescription4;
                        }
                        if(flag) {
                                strokeColor = variableDescription7;
                        }
                        else {
                                strokeColor = variableDescription8;
                        }
                }

                if(flag1 != 0){
                        // All five views are written in one block, so a change to any part of the
                        // bean refreshes the title, subtitle, arrow, stroke and list visibility
                        // together.
                        this.card.setStrokeColor(strokeColor);
                        ImageViewBindingAdapter.setImageDrawable(this.icon, arrowDrawable);
                        this.recyclerView.setVisibility(visibility_0);
                        TextBindingAdapter.setText(subtitle, variableDescription2);
                        TextBindingAdapter.setText(title, variableDescription1);
                }
        }
        private MaterialOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
                // The slots are passed in the parent's parameter order; reordering them would give
                // the parent the wrong views.
                super(bindingComponent, root, 0
                        , (MaterialCardView) bindings[1]
                        , (Guideline) bindings[6]
                        , (AppCompatImageView) bindings[4]
                        , (RecyclerView) bindings[5]
                        , (Space) bindings[7]
                        , (MaterialTextView) bindings[3]
                        , (MaterialTextView) bindings[2]
                );
                this.card.setTag(null);
                this.icon.setTag(null);
                this.rootLayout = (ConstraintLayout) bindings[0];
                this.rootLayout.setTag(null);
                this.recyclerView.setTag(null);
                this.subtitle.setTag(null);
                this.title.setTag(null);

                setRootTag(root);
                // This sets 0x2 so the first pass draws the collapsed state before any category is
                // set.
                invalidateAll();
        }
}
