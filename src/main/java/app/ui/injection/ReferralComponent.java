/*
 * Hands view models from an ActivityViewModels module to the common referral, web, update and
 * chat-form screens. A caller builds it with the module and the application component. It then
 * calls either an overloaded inject or the matching ActivityInjector method, which forwards to
 * that overload. Each injection asks the module for the view model again.
 */
package app.ui.injection;

import app.init.ApplicationInitializer;
import com.tortetec.wecommon.activity.ActivityDownForMaintenance;
import com.tortetec.wecommon.activity.ActivityNotificationPermission;
import com.tortetec.wecommon.activity.ActivityPdfView;
import com.tortetec.wecommon.activity.ActivityTortetecWebView;
import com.tortetec.wecommon.activity.AppUpdateActivity;
import com.tortetec.wecommon.activity.OneBuildActivity;
import com.tortetec.wecommon.feature.chatrelated.addaccount.ui.activity.ActivityDamageItemAddBank;
import com.tortetec.wecommon.feature.chatrelated.commoncollectdata.ui.activity.ActivityCommonCollectDataFlow;
import com.tortetec.wecommon.feature.chatrelated.damageclaim.ui.activity.ActivityDamageClaimItemSelectNoEWayBill;
import com.tortetec.wecommon.feature.chatrelated.multipleitemselect.ui.activity.ActivityChatRelatedMultipleItemSelect;
import com.tortetec.wecommon.feature.chatrelated.uploadimage.ui.activity.ActivityUploadChatRelatedMultiImage;
import com.tortetec.wecommon.referral.ui.activity.ReferralActivity;
import com.tortetec.wecommon.referral.ui.activity.TermsAndConditionsActivity;
import dagger.internal.Preconditions;
import referral3.ReferralSummaryFragment;
import web.fragment.WebFragment;

/**
 * Wires the common screens (referral, web, update, chat forms) to view models taken from the
 * activity-scoped ActivityViewModels module. The builder takes the module and the application
 * component under the names its callers use.
 */
public final class ReferralComponent implements ActivityInjector {
    /**
     * The only state kept after build; every inject reads from it.
     */
    private final ActivityViewModels activityViewModels;

    /**
     * Private, so only Builder.build creates instances.
     */
    private ReferralComponent(ActivityViewModels activityViewModels) {
        this.activityViewModels = activityViewModels;
    }

    /**
     * Each call returns a fresh, empty Builder.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Builder fields stay set after build, so build can be called again and gives a new
         * component over the same module.
         */
        private ActivityViewModels activityViewModels;
        private ApplicationInitializer applicationComponent;

        /**
         * Private, so Builders come only from builder() or DaggerReferralComponent.builder().
         */
        private Builder() {}

        /**
         * Returns the same Builder so setters chain before build.
         */
        public Builder activityViewModels(ActivityViewModels module) {
            // checkNotNull rejects null here, at set time, with a NullPointerException.
            this.activityViewModels = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * activityModule and viewModelModule are aliases; whichever setter runs last decides the
         * module.
         */
        public Builder activityModule(ActivityViewModels module) {
            return activityViewModels(module);
        }

        public Builder viewModelModule(ActivityViewModels module) {
            return activityViewModels(module);
        }

        public Builder applicationComponent(ApplicationInitializer component) {
            // Null is rejected at set time, as with the module.
            this.applicationComponent = Preconditions.checkNotNull(component);
            return this;
        }

        public Builder appComponent(ApplicationInitializer component) {
            return applicationComponent(component);
        }

        // Both the module and the application component must have been set.
        public ReferralComponent build() {
            // checkBuilderRequirement throws an IllegalStateException naming the class when its
            // setter was never called.
            Preconditions.checkBuilderRequirement(activityViewModels, ActivityViewModels.class);
            Preconditions.checkBuilderRequirement(applicationComponent, ApplicationInitializer.class);
            return new ReferralComponent(activityViewModels);
        }
    }

    // The referral screens share the activity's ReferralViewModel.
    public void inject(ReferralActivity activity) {
        activity.setViewModel(activityViewModels.getReferralViewModel());
    }

    public void inject(TermsAndConditionsActivity activity) {
        activity.setViewModel(activityViewModels.getReferralViewModel());
    }

    public void inject(ReferralSummaryFragment fragment) {
        fragment.setViewModel(activityViewModels.getReferralViewModel());
    }

    /**
     * The web, notification-permission, one-build, update, maintenance, web-view and PDF screens
     * below all get the WalletViewModel.
     */
    public void inject(WebFragment fragment) {
        fragment.setViewModel(activityViewModels.getWalletViewModel());
    }

    public void inject(ActivityNotificationPermission activity) {
        activity.setViewModel(activityViewModels.getWalletViewModel());
    }

    public void inject(OneBuildActivity activity) {
        activity.setViewModel(activityViewModels.getWalletViewModel());
    }

    public void inject(AppUpdateActivity activity) {
        activity.setViewModel(activityViewModels.getWalletViewModel());
    }

    public void inject(ActivityDownForMaintenance activity) {
        activity.setViewModel(activityViewModels.getWalletViewModel());
    }

    public void inject(ActivityTortetecWebView activity) {
        activity.setViewModel(activityViewModels.getWalletViewModel());
    }

    public void inject(ActivityPdfView activity) {
        activity.setViewModel(activityViewModels.getWalletViewModel());
    }

    /**
     * The collect-data flow alone uses the CommonCollectViewModel.
     */
    public void inject(ActivityCommonCollectDataFlow activity) {
        activity.setViewModel(activityViewModels.getCommonCollectViewModel());
    }

    /**
     * The add-bank, claim-item-select and multiple-item-select screens get the
     * DamageDetailsViewModel.
     */
    public void inject(ActivityDamageItemAddBank activity) {
        activity.setViewModel(activityViewModels.getDamageDetailsViewModel());
    }

    public void inject(ActivityDamageClaimItemSelectNoEWayBill activity) {
        activity.setViewModel(activityViewModels.getDamageDetailsViewModel());
    }

    public void inject(ActivityChatRelatedMultipleItemSelect activity) {
        activity.setViewModel(activityViewModels.getDamageDetailsViewModel());
    }

    /**
     * The multi-image upload screen gets the UploadImageViewModel.
     */
    public void inject(ActivityUploadChatRelatedMultiImage activity) {
        activity.setViewModel(activityViewModels.getUploadImageViewModel());
    }

    /**
     * The ActivityInjector methods below only forward. Java picks the inject overload from the
     * argument's static type, so changing an overload also changes what these methods deliver.
     */
    @Override
    public void injectReferralSummary(ReferralSummaryFragment fragment) {
        inject(fragment);
    }

    @Override
    public void injectDamageClaimItemSelect(ActivityDamageClaimItemSelectNoEWayBill activity) {
        inject(activity);
    }

    @Override
    public void injectMultipleItemSelect(ActivityChatRelatedMultipleItemSelect activity) {
        inject(activity);
    }

    @Override
    public void injectMultiImageUpload(ActivityUploadChatRelatedMultiImage activity) {
        inject(activity);
    }

    @Override
    public void injectCommonCollectDataFlow(ActivityCommonCollectDataFlow activity) {
        inject(activity);
    }

    @Override
    public void injectOneBuild(OneBuildActivity activity) {
        inject(activity);
    }

    @Override
    public void injectTermsAndConditions(TermsAndConditionsActivity activity) {
        inject(activity);
    }

    @Override
    public void injectPdfView(ActivityPdfView activity) {
        inject(activity);
    }

    /**
     * injectEvent takes the WebFragment and so gives it the WalletViewModel.
     */
    @Override
    public void injectEvent(WebFragment fragment) {
        inject(fragment);
    }

    @Override
    public void injectNotificationPermission(ActivityNotificationPermission activity) {
        inject(activity);
    }

    @Override
    public void injectReferral(ReferralActivity activity) {
        inject(activity);
    }

    @Override
    public void injectWebView(ActivityTortetecWebView activity) {
        inject(activity);
    }

    @Override
    public void injectDamageItemAddBank(ActivityDamageItemAddBank activity) {
        inject(activity);
    }

    @Override
    public void injectAppUpdate(AppUpdateActivity activity) {
        inject(activity);
    }

    @Override
    public void injectDownForMaintenance(ActivityDownForMaintenance activity) {
        inject(activity);
    }
}
