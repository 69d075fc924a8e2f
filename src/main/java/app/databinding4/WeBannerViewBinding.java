/*
 * Binds the three-indicator banner layout to BannerLayoutBinding. It observes two view-model
 * fields, closeVisibility and exitVisibility, which set the visibility of ivPrevBanner and
 * llFirstIndicator, and it forwards three button clicks to the CarouselBannerView listener.
 * Setters and change callbacks OR bits into mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the lock, then uses the 0x15 and 0x16 masks so each observed
 * field updates only its own view. The listener is read only inside handleClick, at the moment of
 * a click.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortetec.wedroidlibbase.R;

import banner.BannerConfig;
import app.banner.CarouselBannerView;
import click.ClickListener;
import com.tortetec.consigner.BR;
public class WeBannerViewBinding extends BannerLayoutBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The id-mapped views take slots 5 to 8. Slot 0 (the root) and slots 1 to 4 are absent
        // from this table, so they come from layout tags.
        sViewsWithIds.put(R.id.vp_we_banner, 5);
        sViewsWithIds.put(R.id.ivCloseBanner, 6);
        sViewsWithIds.put(R.id.ll_indicator, 7);
        sViewsWithIds.put(R.id.bannerMessage, 8);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public WeBannerViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WeBannerViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 observes closeVisibility and 1 observes exitVisibility. The
        // root in slot 0 is cast to LinearLayout and becomes llThirdIndicator, while the
        // ll_indicator id in slot 7 becomes llSecondIndicator.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // Clears the tags of the tag-mapped views: ivPrevBanner, btnSkip, btnNext,
        // llFirstIndicator and llThirdIndicator, the last being the root.
        this.ivPrevBanner.setTag(null);
        this.btnSkip.setTag(null);
        this.btnNext.setTag(null);
        this.llFirstIndicator.setTag(null);
        this.llThirdIndicator.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickListener(this, 3);
        // The field numbers differ from the source ids. mCallback4 carries id 1 (ivPrevBanner),
        // mCallback5 carries id 2 (btnSkip) and mCallback6 carries id 3 (btnNext).
        mCallback4 = new ClickListener(this, 1);
        mCallback5 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of the 0x17, 0x15, 0x16 and 0x10 masks, so a full invalidation
                // recomputes both visibilities and attaches the click listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (BR.viewModel == variableId) {
            setViewModel((BannerConfig) variable);
        }
        else if (BR.listener == variableId) {
            setListener((CarouselBannerView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BannerConfig ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0x15 and 0x16, so a new model causes both fields to be read
            // again and both observers to be re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setListener(@Nullable CarouselBannerView Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x8 is outside every mask in executeBindings, so the rebind this requests
            // changes no view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls: 0 for closeVisibility and 1 for
        // exitVisibility. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSecondFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFirstFlag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFirstFlag, int fieldId) {
        // Only a change reported under BR._all marks closeVisibility dirty. Any other id
        // requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondFlag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSecondFlag, int fieldId) {
        // Only a change reported under BR._all marks exitVisibility dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        BannerConfig viewModel = this.viewModel;
        java.lang.Boolean viewModelCloseVisibilityGet = null;
        boolean  androidxDatabindingViewDataBindingSafeUnboxViewModelCloseVisibilityGet = false;
        int viewModelExitVisibilityViewVISIBLEViewGONE = 0;
        int viewModelCloseVisibilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCloseVisibility = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelExitVisibility = null;
        java.lang.Boolean viewModelExitVisibilityGet = null;
        boolean  androidxDatabindingViewDataBindingSafeUnboxViewModelExitVisibilityGet = false;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x17 is 0x10 | 0x4 | 0x2 | 0x1. The listener bit 0x8 is the only pending bit that can
        // skip this whole block.
        if ((dirtyFlags & 0x17L) != 0) {
            // 0x15 is 0x10 | 0x4 | 0x1. For example, a closeVisibility change (0x1) passes this
            // test but fails 0x16, so only ivPrevBanner is recomputed.
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    viewModelCloseVisibility = viewModel.getCloseVisibility();
                }
                // Keeps slot 0 pointed at the model's current closeVisibility field. Passing null
                // drops the old observer when there is no model.
                updateRegistration(0, viewModelCloseVisibility);
                if (viewModelCloseVisibility != null) {
                    viewModelCloseVisibilityGet = viewModelCloseVisibility.get();
                }
                // A null Boolean unboxes to false, which gives GONE.
                androidxDatabindingViewDataBindingSafeUnboxViewModelCloseVisibilityGet = ViewDataBinding.safeUnbox(viewModelCloseVisibilityGet);
                if ((dirtyFlags & 0x15L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelCloseVisibilityGet) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        // The branch bits 0x100 and 0x80 are set only in the local copy and are
                        // not read later in this method.
                        dirtyFlags |= 0x80L;
                    }
                }
                viewModelCloseVisibilityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCloseVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x16 is 0x10 | 0x4 | 0x2. An exitVisibility change (0x2) passes this test and fails
            // 0x15.
            if ((dirtyFlags & 0x16L) != 0) {
                if (viewModel != null) {
                    viewModelExitVisibility = viewModel.getExitVisibility();
                }
                // Slot 1 is the second local field declared in the constructor's field count of 2.
                updateRegistration(1, viewModelExitVisibility);
                if (viewModelExitVisibility != null) {
                    viewModelExitVisibilityGet = viewModelExitVisibility.get();
                }
                androidxDatabindingViewDataBindingSafeUnboxViewModelExitVisibilityGet = ViewDataBinding.safeUnbox(viewModelExitVisibilityGet);
                if ((dirtyFlags & 0x16L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelExitVisibilityGet) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // VISIBLE when exitVisibility holds true. Otherwise GONE, including when the model
                // or the field is null.
                viewModelExitVisibilityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelExitVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Only a full invalidation attaches the click listeners. They are final, so there is no
        // reason to attach them again.
        if ((dirtyFlags & 0x10L) != 0) {
            this.ivPrevBanner.setOnClickListener(mCallback4);
            this.btnSkip.setOnClickListener(mCallback5);
            this.btnNext.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.ivPrevBanner.setVisibility(viewModelCloseVisibilityViewVISIBLEViewGONE);
        }
        // exitVisibility is applied to llFirstIndicator, using the same mask that guarded the
        // computation above.
        if ((dirtyFlags & 0x16L) != 0) {
            this.llFirstIndicator.setVisibility(viewModelExitVisibilityViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the current listener and does nothing if it is null. Ids 1
        // (ivPrevBanner) and 2 (btnSkip) both call onCloseClicked, and id 3 (btnNext) calls
        // onShareClicked.
        switch(sourceId) {
            case 1: {
                CarouselBannerView listener = this.listener;
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onCloseClicked();
                }
                break;
            }
            case 3: {
                CarouselBannerView listener = this.listener;
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onShareClicked();
                }
                break;
            }
            // Source id 2 comes from mCallback5, which is attached to btnSkip.
            case 2: {
                CarouselBannerView listener = this.listener;
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onCloseClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.closeVisibility
        flag 1 (0x2L): viewModel.exitVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): listener
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): viewModel.exitVisibility false
        flag 6 (0x40L): viewModel.exitVisibility true
        flag 7 (0x80L): viewModel.closeVisibility false
        flag 8 (0x100L): viewModel.closeVisibility true
    flag mapping end*/
}
