/*
 * Keeps three home views' visibility in step with the DashboardViewModel. The quote search status
 * follows the value of viewModel.getAppConfig(), and the alert banner and promo layout follow
 * viewModel.getUserConfig(). Setting the model, or a change in either LiveData, marks a bit in
 * mDirtyFlags under the instance lock and schedules a rebind. executeBindings then takes and
 * clears the flags, rereads only the LiveData whose bits are set, re-registers observation on it
 * and applies the visibilities. The two LiveData sources use observation slots 0 and 1, which
 * onFieldChange routes back to their own dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tortetec.consigner.R;
import com.tortetec.consigner.ui.view.ViewBanner;
import com.tortetec.consigner.ui.view.ViewCheckingPrice;
import com.tortetec.consigner.ui.view.ViewExpenseUserConsent;
import com.tortetec.consigner.ui.view.ViewPTLBooking;
import com.tortetec.consigner.ui.view.ViewPaymentDue;
import com.tortetec.consigner.ui.view.ViewProductInfoBanner;
import com.tortetec.consigner.ui.view.ViewPromoLayout;
import com.tortetec.consigner.ui.view.ViewQuoteSearchStatus;
import com.tortetec.consigner.ui.view.ViewZaldaTor;
import com.tortetec.webase.view.payment.topuserinteractivebanner.ui.TopUserInteractiveBannerView;
import com.tortetec.wequote.feature.order.ui.view.HelplineView;
import com.tortetec.wequote.ui.view.GetQuoteView;

import analytics.keys.Resource;
import app.userconfig.BannerModel;
import app.userconfig.TripData;
import app.userconfig.UserConfig;
import app.viewmodel.DashboardViewModel;

public class HomeContentBindingImpl extends HomeContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 4 to 12 are for views found by id. Slots 0 to 3 come from binding tags in the layout,
    // which is why the constructor clears the tags on the root, the promo layout, the banner and
    // the search status view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.quoteView, 4);
    sViewsWithIds.put(R.id.viewTopUserInteractiveBanner, 5);
    sViewsWithIds.put(R.id.viewPaymentUserConsent, 6);
    sViewsWithIds.put(R.id.viewTrackTrip, 7);
    sViewsWithIds.put(R.id.viewZaldaTor, 8);
    sViewsWithIds.put(R.id.viewCheckingPrice, 9);
    sViewsWithIds.put(R.id.view_payment, 10);
    sViewsWithIds.put(R.id.helpLineLayout, 11);
    sViewsWithIds.put(R.id.viewProductInfoBanner, 12);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  // 0x1: trip data, 0x2: user config, 0x4: view model, 0x8: full rebind
  private long mDirtyFlags = -1L;

  public HomeContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private HomeContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 reserves two observation slots, one for each LiveData registered in executeBindings.
    super(bindingComponent, root, 2
        ,(HelplineView) bindings[11]
        ,(ViewPromoLayout) bindings[2]
        ,(GetQuoteView) bindings[4]
        ,(ViewBanner) bindings[1]
        ,(ViewCheckingPrice) bindings[9]
        ,(ViewPaymentDue) bindings[10]
        ,(ViewExpenseUserConsent) bindings[6]
        ,(ViewProductInfoBanner) bindings[12]
        ,(ViewQuoteSearchStatus) bindings[3]
        ,(ViewZaldaTor) bindings[8]
        ,(TopUserInteractiveBannerView) bindings[5]
        ,(ViewPTLBooking) bindings[7]
    );
    this.promoLayout.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.banner.setTag(null);
    this.quoteSearchStatus.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The full-rebind bit alone is enough, because both masks tested in executeBindings
        // include 0x8.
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
    if (19 == variableId) {
      setViewModel((DashboardViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Marks the model bit, reports property 19 to observers of this binding, then schedules a pass.
   * Because 0x4 is in both masks, that pass rereads and re-registers both LiveData sources from
   * the new model, or registers null for both when the model is null.
   */
  public void setViewModel(@Nullable DashboardViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 carries the LiveData registered from getAppConfig and slot 1 the one from
    // getUserConfig; any other slot returns false.
    switch (localFieldId) {
      case 0 :
        return onTripDataChanged((MutableLiveData<Resource<TripData>>) object, fieldId);
      case 1 :
        return onQuoteDataChanged((MutableLiveData<Resource<UserConfig>>) object, fieldId);
    }
    return false;
  }

  private boolean onTripDataChanged(MutableLiveData<Resource<TripData>> LiveData, int fieldId) {
    // Only field id 0 sets the bit and returns true, which asks the base class for a rebind; other
    // ids leave the flags alone and return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onQuoteDataChanged(MutableLiveData<Resource<UserConfig>> LiveData, int fieldId) {
    if (fieldId == 0) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DashboardViewModel viewModel = this.viewModel;
    // Starts at 0, the value of View.VISIBLE, and becomes GONE only when the promo code is hidden.
    int promoLayoutVisibility = 0;
    int quoteSearchStatusVisibility;
    int bannerVisibility;

    // Bits 0x1, 0x4 and 0x8 (mask 0xd) make the search status recompute, and bits 0x2, 0x4 and 0x8
    // (mask 0xe) make the banner and promo recompute. Example: a user-config change alone leaves
    // dirtyFlags at 0x2, so 0x2 & 0xd is 0 and only the second block runs.
    if ((dirtyFlags & 0xfL) != 0) {
        long tripDataDirty = dirtyFlags & 0xdL;
        BannerModel alertWidget = null;

        if (tripDataDirty != 0) {
            LiveData tripDataLiveData = null;
            // read viewModel.appConfig
            if (viewModel != null) {
              tripDataLiveData = viewModel.getAppConfig();
            }
            // Registering null when there is no model drops any earlier observation in slot 0;
            // otherwise later value changes come back through onFieldChange with slot 0.
            updateLiveDataRegistration(0, tripDataLiveData);

            // Each step of this chain tolerates null. A missing LiveData, value or resource ends
            // with tripData null, and the status view is then GONE.
            Resource tripDataResource = null;
            if (tripDataLiveData != null) {
              tripDataResource = (Resource) tripDataLiveData.getValue();
            }
            TripData tripData = null;
            if (tripDataResource != null) {
              tripData = (TripData) tripDataResource.getData();
            }
            // the search status is hidden while there is no trip
            boolean tripMissing = (tripData != null ? tripData.getQuoteSearchStatus() : null) == null;

            if (tripDataDirty != 0) {
                if (tripMissing) {
                        // These higher bits go only into the local copy. The masks tested
                        // afterwards cover bits 0x1 to 0x8 alone, so these bits do not change
                        // which views are updated.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            quoteSearchStatusVisibility = tripMissing ? View.GONE : View.VISIBLE;
        }
        else {
            // This 0 is only a placeholder. With no bit of mask 0xd set, the final setVisibility
            // for the search status is skipped, so the value is never applied.
            quoteSearchStatusVisibility = 0;
        }

        long userConfigDirty = dirtyFlags & 0xeL;
        if (userConfigDirty != 0) {
            LiveData userConfigLiveData = null;
            // read viewModel.userConfig
            if (viewModel != null) {
              userConfigLiveData = viewModel.getUserConfig();
            }
            updateLiveDataRegistration(1, userConfigLiveData);

            Resource userConfigResource = null;
            if (userConfigLiveData != null) {
              userConfigResource = (Resource) userConfigLiveData.getValue();
            }
            UserConfig userConfig = null;
            if (userConfigResource != null) {
              userConfig = (UserConfig) userConfigResource.getData();
            }
            // Defaults to false. With no user config, the promo layout ends up GONE, and the
            // banner, lacking an alert widget, is GONE too.
            boolean promoCodeVisible = false;
            if (userConfig != null) {
              alertWidget = userConfig.getAlertWidget();
              promoCodeVisible = userConfig.isPromoCodeVisibleOnApp();
            }
            boolean alertWidgetMissing = alertWidget == null;
            boolean promoCodeHidden = !promoCodeVisible;

            if (userConfigDirty != 0)
            {
                if (alertWidgetMissing)
                {
                    dirtyFlags |= 0x20L;
                }
                else
                {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0)
            {
                if (promoCodeHidden)
                {
                    dirtyFlags |= 0x80L;
                }
                else
                {
                    dirtyFlags |= 0x40L;
                }
            }

            bannerVisibility = alertWidgetMissing ? View.GONE : View.VISIBLE;
            if (promoCodeHidden) {
              promoLayoutVisibility = View.GONE;
            }
        }
        else {
            bannerVisibility = 0;
        }
    }
    else {
        quoteSearchStatusVisibility = 0;
        bannerVisibility = 0;
    }
    // Views are written only when their own mask matched, so a trip-data change alone never
    // touches the promo layout or the banner.
    if ((dirtyFlags & 0xeL) != 0) {
        this.promoLayout.setVisibility(promoLayoutVisibility);
        this.banner.setVisibility(bannerVisibility);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        this.quoteSearchStatus.setVisibility(quoteSearchStatusVisibility);
    }
  }
}
