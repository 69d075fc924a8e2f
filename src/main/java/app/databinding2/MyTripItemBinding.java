/*
 * Binds one trip row to a MyTripInfo value. setMyTripInfo, or setVariable with BR.data, stores the
 * value, sets bit 0x1 and schedules a rebind. executeBindings later takes a snapshot of the flags,
 * reads the value and writes text and visibility into the row's views. Each optional view is shown
 * only when its source value is non-null. Bit 0x2 stands for invalidate all. Either bit rewrites
 * the whole set of views; there is no per-field update.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortetec.wequote.R;

import uikit.StatusViewHelper;
import com.tortetec.consigner.BR;
import app.fragment.ViaDialogLauncher;
import adapters.TextBindingAdapter;
public class MyTripItemBinding extends MyTripItemBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These ids fill slots 12 to 17, above the root and tagged views. The 18 passed to
        // mapBindings is one more than the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvOrder, 12);
        sViewsWithIds.put(R.id.ivTruck, 13);
        sViewsWithIds.put(R.id.ivArrow, 14);
        sViewsWithIds.put(R.id.viewSeparator, 15);
        sViewsWithIds.put(R.id.ivStatus, 16);
        sViewsWithIds.put(R.id.brSubDesc, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MyTripItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated row and fills an 18-slot array, one slot per tagged or
        // id-listed view, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MyTripItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares no observed local fields. The 17 views are passed by position, so this slot
        // order must match the superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (com.tortetec.style.customUi.WeButton) bindings[11]
            , (com.tortetec.style.customUi.WeButton) bindings[9]
            , (android.widget.Space) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.tortetec.style.customUi.WeTextView) bindings[8]
            , (android.widget.Space) bindings[5]
            , (android.view.View) bindings[6]
            , (com.tortetec.style.customUi.WeTextView) bindings[1]
            , (com.tortetec.style.customUi.WeTextView) bindings[4]
            , (com.tortetec.style.customUi.WeTextView) bindings[3]
            , (com.tortetec.style.customUi.WeTextView) bindings[7]
            , (com.tortetec.style.customUi.WeTextView) bindings[2]
            , (android.view.View) bindings[15]
            );
        // Each bound view carried a tag used only to find it during mapping; clearing it leaves
        // the view's tag free.
        this.tvSecondaryAction.setTag(null);
        this.tvPrimaryAction.setTag(null);
        this.divider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRemark.setTag(null);
        this.ivStatusIcon.setTag(null);
        this.ivArrow.setTag(null);
        this.tvLaneName.setTag(null);
        this.tvTripState.setTag(null);
        this.tvSubHeading.setTag(null);
        this.tvStatus.setTag(null);
        this.tvVias.setTag(null);
        setRootTag(root);
        // Called last, so the first pass after construction does a full bind once every field
        // above is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than adding to them; 0x2 alone satisfies the 0x3
                // checks in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a bind is still owed; in this class only executeBindings resets the
        // flags to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            // Only BR.data is accepted. Other ids return false.
            setMyTripInfo((com.tortetec.wequote.feature.myTrip.bean.MyTripInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyTripInfo(@Nullable com.tortetec.wequote.feature.myTrip.bean.MyTripInfo Info) {
        // The field is written before the flag, so the pass scheduled below reads the new value.
        // notifyPropertyChanged tells observers of this binding that BR.data changed.
        this.myTripInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // requestRebind schedules executeBindings instead of running it, so several setter calls
        // before the next frame lead to one bind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the same lock. A setter that runs during this bind
        // then sets its bit on the cleared field and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one info, even if the field is replaced
        // meanwhile.
        com.tortetec.wequote.feature.myTrip.bean.MyTripInfo info = this.myTripInfo;
        java.lang.String infoLaneName = null;
        com.tortetec.wequote.feature.myTrip.bean.CTA infoPrimaryCta = null;
        java.util.List<java.lang.String> infoViaPoints = null;
        java.lang.String infoRemark = null;
        java.lang.String infoSubHeading = null;
        com.tortetec.wequote.feature.myTrip.bean.MyTripState infoTripState = null;
        com.tortetec.wequote.feature.myTrip.bean.CTA infoSecondaryCta = null;
        com.tortetec.wequote.feature.myTrip.bean.MyTripState infoStauts = null;
        boolean infoPrimaryCtaJavaLangObjectNull = false;
        boolean infoViaPointsJavaLangObjectNull = false;
        boolean infoRemarkJavaLangObjectNull = false;
        boolean infoTripStateJavaLangObjectNull = false;
        boolean infoSecondaryCtaJavaLangObjectNull = false;
        boolean infoStautsJavaLangObjectNull = false;
        boolean infoStautsDescJavaLangObjectNull = false;
        java.lang.String infoPrimaryCtaText = null;
        java.lang.String infoTripStateDesc = null;
        java.lang.String infoSecondaryCtaText = null;
        java.lang.String infoStautsDesc = null;
        java.lang.String infoViaPointsSRCalJoinInfoViaPoints = null;
        android.text.Spanned tvRemarkAndroidTextHtmlFromHtmlInfoRemarkToString = null;
        android.text.Spanned tvStateAndroidTextHtmlFromHtmlInfoTripStateDescToString = null;
        android.text.Spanned tvStatusAndroidTextHtmlFromHtmlInfoStautsDescToString = null;
        int infoPrimaryCtaJavaLangObjectNullTvPrimaryActionAndroidViewViewVISIBLETvPrimaryActionAndroidViewViewGONE = 0;
        int infoSecondaryCtaJavaLangObjectNullTvSecondaryActionAndroidViewViewVISIBLETvSecondaryActionAndroidViewViewGONE = 0;
        int infoViaPointsJavaLangObjectNullTvViasAndroidViewViewVISIBLETvViasAndroidViewViewGONE = 0;
        int infoRemarkJavaLangObjectNullTvRemarkAndroidViewViewVISIBLETvRemarkAndroidViewViewGONE = 0;
        int infoTripStateJavaLangObjectNullTvTripStateAndroidViewViewVISIBLETvTripStateAndroidViewViewGONE = 0;
        int infoStautsJavaLangObjectNullIvStatusIconAndroidViewViewVISIBLEIvStatusIconAndroidViewViewGONE = 0;
        int infoStautsJavaLangObjectNullIvArrowAndroidViewViewGONEIvArrowAndroidViewViewVISIBLE = 0;
        int infoStautsDescJavaLangObjectNullTvStatusAndroidViewViewVISIBLETvStatusAndroidViewViewGONE = 0;

        // True after setMyTripInfo (0x1) or invalidateAll (0x2). For example, flags 0x2 give 0x2 &
        // 0x3 = 2, so every value below is recomputed even when info did not change.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null info every local keeps its null default, so each null test below is
                // true. joinVias and toSpanned are still called, with null arguments.
                if (info != null) {
                    // read info.laneName
                    infoLaneName = info.getLaneName();
                    // read info.primaryCta
                    infoPrimaryCta = info.getPrimaryCta();
                    // read info.viaPoints
                    infoViaPoints = info.getViaPoints();
                    // read info.remark
                    infoRemark = info.getRemark();
                    // read info.subHeading
                    infoSubHeading = info.getSubHeading();
                    // read info.state (tripState is a plain string; state holds the desc)
                    infoTripState = info.getState();
                    // read info.secondaryCta
                    infoSecondaryCta = info.getSecondaryCta();
                    // read info.stauts
                    infoStauts = info.getStauts();
                }


                // read info.primaryCta == null
                infoPrimaryCtaJavaLangObjectNull = (infoPrimaryCta) == (null);
                // read ViaDialogLauncher.joinVias(info.viaPoints)
                infoViaPointsSRCalJoinInfoViaPoints = ViaDialogLauncher.joinVias(infoViaPoints);
                // read info.viaPoints == null
                infoViaPointsJavaLangObjectNull = (infoViaPoints) == (null);
                // read StatusViewHelper.toSpanned(info.remark)
                tvRemarkAndroidTextHtmlFromHtmlInfoRemarkToString = StatusViewHelper.toSpanned(infoRemark);
                // read info.remark == null
                infoRemarkJavaLangObjectNull = (infoRemark) == (null);
                // read info.tripState == null
                infoTripStateJavaLangObjectNull = (infoTripState) == (null);
                // read info.secondaryCta == null
                infoSecondaryCtaJavaLangObjectNull = (infoSecondaryCta) == (null);
                // read info.stauts == null
                infoStautsJavaLangObjectNull = (infoStauts) == (null);
        // These ORs only add bits above 0x3 to the local copy, so each following 0x3 guard gives
        // the same result for the rest of the method.
        if((dirtyFlags & 0x3L) != 0) {
            if(infoPrimaryCtaJavaLangObjectNull) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x100000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(infoViaPointsJavaLangObjectNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(infoRemarkJavaLangObjectNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(infoTripStateJavaLangObjectNull) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(infoSecondaryCtaJavaLangObjectNull) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(infoStautsJavaLangObjectNull) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x10000L;
            }
        }


                // Nested reads are guarded separately because the parent object may be null even
                // when info is not; a null parent leaves that text null.
                if (infoPrimaryCta != null) {
                    // read info.primaryCta.text
                    infoPrimaryCtaText = infoPrimaryCta.getText();
                }


                if (infoTripState != null) {
                    // read info.tripState.desc
                    infoTripStateDesc = infoTripState.getDesc();
                }


                if (infoSecondaryCta != null) {
                    // read info.secondaryCta.text
                    infoSecondaryCtaText = infoSecondaryCta.getText();
                }


                // When stauts is null its desc stays null, which later hides tvStatus as well.
                if (infoStauts != null) {
                    // read info.stauts.desc
                    infoStautsDesc = infoStauts.getDesc();
                }


                // read info.primaryCta == null ? View.GONE : View.VISIBLE
                infoPrimaryCtaJavaLangObjectNullTvPrimaryActionAndroidViewViewVISIBLETvPrimaryActionAndroidViewViewGONE = ((infoPrimaryCtaJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read info.viaPoints == null ? View.GONE : View.VISIBLE
                infoViaPointsJavaLangObjectNullTvViasAndroidViewViewVISIBLETvViasAndroidViewViewGONE = ((infoViaPointsJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read info.remark == null ? View.GONE : View.VISIBLE
                infoRemarkJavaLangObjectNullTvRemarkAndroidViewViewVISIBLETvRemarkAndroidViewViewGONE = ((infoRemarkJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read info.tripState == null ? View.GONE : View.VISIBLE
                infoTripStateJavaLangObjectNullTvTripStateAndroidViewViewVISIBLETvTripStateAndroidViewViewGONE = ((infoTripStateJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read info.secondaryCta == null ? View.GONE : View.VISIBLE
                infoSecondaryCtaJavaLangObjectNullTvSecondaryActionAndroidViewViewVISIBLETvSecondaryActionAndroidViewViewGONE = ((infoSecondaryCtaJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read info.stauts == null ? View.VISIBLE : View.GONE
                infoStautsJavaLangObjectNullIvStatusIconAndroidViewViewVISIBLEIvStatusIconAndroidViewViewGONE = ((infoStautsJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read info.stauts == null ? View.GONE : View.VISIBLE
                infoStautsJavaLangObjectNullIvArrowAndroidViewViewGONEIvArrowAndroidViewViewVISIBLE = ((infoStautsJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read StatusViewHelper.toSpanned(info.tripState.desc)
                tvStateAndroidTextHtmlFromHtmlInfoTripStateDescToString = StatusViewHelper.toSpanned(infoTripStateDesc);
                // read info.stauts.desc == null
                infoStautsDescJavaLangObjectNull = (infoStautsDesc) == (null);
                // read StatusViewHelper.toSpanned(info.stauts.desc)
                tvStatusAndroidTextHtmlFromHtmlInfoStautsDescToString = StatusViewHelper.toSpanned(infoStautsDesc);
                // tvStatus visibility comes from the desc null test just above, not from stauts
                // directly.
                if((dirtyFlags & 0x3L) != 0) {
                    if(infoStautsDescJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read info.stauts.desc == null ? View.GONE : View.VISIBLE
                infoStautsDescJavaLangObjectNullTvStatusAndroidViewViewVISIBLETvStatusAndroidViewViewGONE = ((infoStautsDescJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Declared outside the first block because the divider rule combines the two CTA null
        // tests computed there.
        boolean infoPrimaryCtaJavaLangObjectNullInfoSecondaryCtaJavaLangObjectNull = false;
        int infoCtaJavaLangObjectNullDividerAndroidViewViewVISIBLEDividerAndroidViewViewGONE = 0;

        // The divider shows only when both actions exist. With a primary CTA and no secondary one,
        // false || true is true, so the divider is GONE. With both present, false || false keeps
        // it VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read info.primaryCta == null || info.secondaryCta == null
                infoPrimaryCtaJavaLangObjectNullInfoSecondaryCtaJavaLangObjectNull = infoPrimaryCtaJavaLangObjectNull || infoSecondaryCtaJavaLangObjectNull;
                if((dirtyFlags & 0x3L) != 0) {
                    if(infoPrimaryCtaJavaLangObjectNullInfoSecondaryCtaJavaLangObjectNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read (info.primaryCta == null || info.secondaryCta == null) ? View.GONE : View.VISIBLE
                infoCtaJavaLangObjectNullDividerAndroidViewViewVISIBLEDividerAndroidViewViewGONE = ((infoPrimaryCtaJavaLangObjectNullInfoSecondaryCtaJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All views are written together from the values computed above. With a null info the text
        // setters receive null, every optional view is GONE and only ivStatusIcon is VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            // Text and visibility both follow secondaryCta, so a CTA whose text is null still
            // makes the view VISIBLE while its text is set from null. The primary action below
            // follows the same rule.
            TextBindingAdapter.setText(this.tvSecondaryAction, infoSecondaryCtaText);
            this.tvSecondaryAction.setVisibility(infoSecondaryCtaJavaLangObjectNullTvSecondaryActionAndroidViewViewVISIBLETvSecondaryActionAndroidViewViewGONE);
            TextBindingAdapter.setText(this.tvPrimaryAction, infoPrimaryCtaText);
            this.tvPrimaryAction.setVisibility(infoPrimaryCtaJavaLangObjectNullTvPrimaryActionAndroidViewViewVISIBLETvPrimaryActionAndroidViewViewGONE);
            this.divider.setVisibility(infoCtaJavaLangObjectNullDividerAndroidViewViewVISIBLEDividerAndroidViewViewGONE);
            // Visibility tests the raw remark, not the converted value, so any non-null remark
            // keeps the view VISIBLE whatever toSpanned returns.
            TextBindingAdapter.setText(this.tvRemark, tvRemarkAndroidTextHtmlFromHtmlInfoRemarkToString);
            this.tvRemark.setVisibility(infoRemarkJavaLangObjectNullTvRemarkAndroidViewViewVISIBLETvRemarkAndroidViewViewGONE);
            // ivStatusIcon and ivArrow use opposite tests on stauts, so exactly one is VISIBLE: a
            // null stauts shows the icon, a non-null one shows the arrow.
            this.ivStatusIcon.setVisibility(infoStautsJavaLangObjectNullIvStatusIconAndroidViewViewVISIBLEIvStatusIconAndroidViewViewGONE);
            this.ivArrow.setVisibility(infoStautsJavaLangObjectNullIvArrowAndroidViewViewGONEIvArrowAndroidViewViewVISIBLE);
            // Lane name and subheading have no visibility rule and are always written, null
            // included.
            TextBindingAdapter.setText(this.tvLaneName, infoLaneName);
            // Text comes from state.desc, while visibility tests the state itself, so a state with
            // a null desc is VISIBLE with text converted from null.
            TextBindingAdapter.setText(this.tvTripState, tvStateAndroidTextHtmlFromHtmlInfoTripStateDescToString);
            this.tvTripState.setVisibility(infoTripStateJavaLangObjectNullTvTripStateAndroidViewViewVISIBLETvTripStateAndroidViewViewGONE);
            TextBindingAdapter.setText(this.tvSubHeading, infoSubHeading);
            TextBindingAdapter.setText(this.tvStatus, tvStatusAndroidTextHtmlFromHtmlInfoStautsDescToString);
            this.tvStatus.setVisibility(infoStautsDescJavaLangObjectNullTvStatusAndroidViewViewVISIBLETvStatusAndroidViewViewGONE);
            // The joined via points are shown. The view is hidden only when the list is null, so
            // an empty list still leaves it VISIBLE.
            TextBindingAdapter.setText(this.tvVias, infoViaPointsSRCalJoinInfoViaPoints);
            this.tvVias.setVisibility(infoViaPointsJavaLangObjectNullTvViasAndroidViewViewVISIBLETvViasAndroidViewViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
