/*
 * Binds the single-indicator banner layout to BannerBinding, drives ivPrevBanner's visibility from
 * the view model's closeVisibility field, and routes three button clicks to the CarouselBannerView
 * listener. Setters and field-change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, and writes only the views whose
 * inputs are marked dirty. Each ClickListener carries a numeric source id, and handleClick
 * switches on that id to pick the listener method. Because the listener is read at click time,
 * changing it needs no view update.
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
public class WeBannerView1Binding extends BannerBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The four id-mapped views take slots 4 to 7. Slots 1 to 3 are absent from this table, so
        // mapBindings finds those views through their layout tags instead.
        sViewsWithIds.put(R.id.vp_we_banner, 4);
        sViewsWithIds.put(R.id.ivCloseBanner, 5);
        sViewsWithIds.put(R.id.ll_indicator, 6);
        sViewsWithIds.put(R.id.bannerMessage, 7);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public WeBannerView1Binding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WeBannerView1Binding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot (0) is reserved for observing viewModel.closeVisibility. The casts
        // follow BannerBinding's parameter order: slot 7 (bannerMessage) goes first and slot 0
        // (rootLayout) seventh.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Clears the tags of the tag-mapped views (slots 0 to 3) once they have been found, then
        // stores this binding on the root.
        this.ivPrevBanner.setTag(null);
        this.btnSkip.setTag(null);
        this.btnNext.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(this, 3);
        // Source ids pair with buttons through executeBindings: mCallback1 (id 1) goes to
        // ivPrevBanner, mCallback2 (id 2) to btnSkip and mCallback3 (id 3) to btnNext. The field
        // numbers and ids match here.
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the "invalidate all" bit. It falls inside both the 0xb mask and the 0x8
                // mask in executeBindings, so the first pass sets the click listeners and computes
                // visibility.
                mDirtyFlags = 0x8L;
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
        // Ids other than viewModel and listener leave the binding unchanged and return false.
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

    /**
     * Sets bit 0x2, which lies in the 0xb mask, so the next pass re-reads closeVisibility from the
     * new model and re-registers the observer.
     */
    public void setViewModel(@Nullable BannerConfig ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setListener(@Nullable CarouselBannerView Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x4 is outside every mask in executeBindings, so a listener change triggers a
            // rebind that updates no view. Clicks pick up the new listener directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the closeVisibility ObservableField registered in executeBindings. No
        // other slot exists, so other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFlag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFlag, int fieldId) {
        // Only a change reported under BR._all marks closeVisibility dirty. Any other id
        // returns false and requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        BannerConfig viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCloseVisibility = null;
        java.lang.Boolean viewModelCloseVisibilityGet = null;
        int viewModelCloseVisibilityViewVISIBLEViewGONE = 0;
        boolean  androidxDatabindingViewDataBindingSafeUnboxViewModelCloseVisibilityGet = false;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xb is 0x8 | 0x2 | 0x1: invalidate all, viewModel or closeVisibility. Any one of these
        // forces the visibility to be recomputed.
        if ((dirtyFlags & 0xbL) != 0) {
            if (viewModel != null) {
                viewModelCloseVisibility = viewModel.getCloseVisibility();
            }
            // Registers the field under local slot 0 so that its changes reach onFieldChange.
            // Passing null, when there is no model or no field, clears any earlier registration.
            updateRegistration(0, viewModelCloseVisibility);
            if (viewModelCloseVisibility != null) {
                viewModelCloseVisibilityGet = viewModelCloseVisibility.get();
            }
            // safeUnbox turns a null Boolean into false. For example, with no view model the value
            // is null, becomes false, and ivPrevBanner is set to GONE.
            androidxDatabindingViewDataBindingSafeUnboxViewModelCloseVisibilityGet = ViewDataBinding.safeUnbox(viewModelCloseVisibilityGet);
            // The true/false branch bits (0x20, 0x10) are written only into the local copy. The
            // local copy is discarded when the method returns, and mDirtyFlags is left unchanged.
            if ((dirtyFlags & 0xbL) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelCloseVisibilityGet) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            viewModelCloseVisibilityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCloseVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full invalidation. They are fixed final objects, so
        // they never need to be set again.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivPrevBanner.setOnClickListener(mCallback1);
            this.btnSkip.setOnClickListener(mCallback2);
            this.btnNext.setOnClickListener(mCallback3);
        }
        // The same 0xb test guards the write, so a listener-only change (0x4) leaves the
        // visibility untouched.
        if ((dirtyFlags & 0xbL) != 0) {
            this.ivPrevBanner.setVisibility(viewModelCloseVisibilityViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the listener anew and skips the call if it is null. Id 1 (ivPrevBanner)
        // closes, id 3 (btnNext) calls onShareClicked, and id 2 (btnSkip) calls hideBanner.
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
                boolean listenerJavaLangObjectNull = false;
                CarouselBannerView listener = this.listener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onShareClicked();
                }
                break;
            }
            case 2: {
                boolean listenerJavaLangObjectNull = false;
                CarouselBannerView listener = this.listener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.hideBanner();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.closeVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): listener
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): viewModel.closeVisibility false
        flag 5 (0x20L): viewModel.closeVisibility true
    flag mapping end*/
}
