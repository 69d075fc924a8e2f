/*
 * Binds a CouponWidgetDTO's heading and subheading to the two text views of a coupon card.
 * setVariable routes BR.model to setCouponWidget, which stores the DTO, sets dirty bit 0x1 and
 * asks for a rebind; invalidateAll sets bit 0x2 instead. executeBindings reads and clears the
 * flags under the lock and writes both texts when either bit is set. The image and barrier are
 * only mapped and receive no bound values.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.demandOrder.bean.CouponWidgetDTO;

import adapters.TextBindingAdapter;
import com.tortetec.consigner.BR;
public class ItemCouponWidgetBinding extends ItemCouponWidgetBinding2  {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;

        static {
                sIncludes = null;
                sViewsWithIds = new SparseIntArray();
                // The image and barrier are found by ID in slots 3 and 4. Slots 0 to 2 (layout,
                // title, subtitle) are not listed here; mapBindings places them from the layout's
                // binding tags.
                sViewsWithIds.put(R.id.iv_cong, 3);
                sViewsWithIds.put(R.id.barrier, 4);
        }


        /**
         * Bit 0x1 means couponWidget changed and bit 0x2 means a full invalidation. The starting
         * value of -1 makes the binding report pending work until its first pass.
         */
        private long mDirtyFlags = -1L;

        public ItemCouponWidgetBinding(@NonNull DataBindingComponent bindingComponent1, @NonNull View root) {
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
                // The local field count is 0, so no observable field is ever registered and
                // nothing reaches this method.
                return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
                boolean variableSet = true;
                // Only BR.model is accepted. Any other variable ID returns false, telling the
                // caller the variable is not part of this layout.
                if (BR.model == variableId) {
                        setCouponWidget((CouponWidgetDTO) variable);
                }
                else {
                        variableSet = false;
                }
                return variableSet;
        }

        @Override
        public void setCouponWidget(@Nullable CouponWidgetDTO couponWidget) {
                this.couponWidget = couponWidget;
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                // This notifies observers of BR.model, and requestRebind then schedules
                // executeBindings to apply the new texts.
                notifyPropertyChanged(BR.model);
                super.requestRebind();
        }

        @Override
        protected void executeBindings() {
                long dirtyFlags;
                synchronized (this) {
                        // The flags are read and cleared in one locked step. A setter call during
                        // the pass then sets fresh bits that the next pass sees, instead of having
                        // them wiped.
                        dirtyFlags = mDirtyFlags;
                        mDirtyFlags = 0;
                }

                CouponWidgetDTO couponWidget = this.couponWidget;
                String variableDescription1 = null;
                String variableDescription2 = null;

                // The mask 0x3 covers both bits. After setCouponWidget alone the flags are 0x1,
                // and after invalidateAll they are 0x2; either gives a non-zero result and
                // triggers the writes below.
                long flag = dirtyFlags & 0x3L;

                if (flag != 0 && couponWidget != null) {
                      variableDescription1  = couponWidget.getHeading();
                      variableDescription2  = couponWidget.getSubHeading();
                }
                // The texts are written even when the DTO is null, in which case null is passed to
                // TextBindingAdapter.setText for both views.
                if(flag != 0){
                        TextBindingAdapter.setText(couponTitle, variableDescription1);
                        TextBindingAdapter.setText(couponSubtitle, variableDescription2);
                }
        }
        private ItemCouponWidgetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
                super(bindingComponent, root, 0
                        , (Barrier) bindings[4]
                        , (AppCompatImageView) bindings[3]
                        , (ConstraintLayout) bindings[0]
                        , (WeTextView) bindings[1]
                        , (WeTextView) bindings[2]
                );
                this.couponLayout.setTag(null);
                this.couponTitle.setTag(null);
                this.couponSubtitle.setTag(null);

                setRootTag(root);
                // This sets 0x2 so the first pass writes both texts even before any DTO has been
                // set.
                invalidateAll();
        }
}
