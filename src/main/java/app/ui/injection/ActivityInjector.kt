/*
 * Declares one inject method for each screen type, and each method takes a single concrete
 * activity or fragment. The interface holds no state and sets no call order. How dependencies
 * reach each screen is left to the implementation, and each screen chooses when to call its own
 * method.
 */
package app.ui.injection

import com.tortetec.wecommon.activity.ActivityDownForMaintenance
import com.tortetec.wecommon.activity.ActivityNotificationPermission
import com.tortetec.wecommon.activity.ActivityPdfView
import com.tortetec.wecommon.activity.ActivityTortetecWebView
import com.tortetec.wecommon.activity.AppUpdateActivity
import com.tortetec.wecommon.activity.OneBuildActivity
import com.tortetec.wecommon.feature.chatrelated.addaccount.ui.activity.ActivityDamageItemAddBank
import com.tortetec.wecommon.feature.chatrelated.commoncollectdata.ui.activity.ActivityCommonCollectDataFlow
import com.tortetec.wecommon.feature.chatrelated.damageclaim.ui.activity.ActivityDamageClaimItemSelectNoEWayBill
import com.tortetec.wecommon.feature.chatrelated.multipleitemselect.ui.activity.ActivityChatRelatedMultipleItemSelect
import com.tortetec.wecommon.feature.chatrelated.uploadimage.ui.activity.ActivityUploadChatRelatedMultiImage
import com.tortetec.wecommon.referral.ui.activity.ReferralActivity
import com.tortetec.wecommon.referral.ui.activity.TermsAndConditionsActivity
import referral3.ReferralSummaryFragment
import web.fragment.WebFragment

/**
 * Every implementation must provide all fifteen methods, so adding a screen here changes each
 * implementing class.
 */
interface ActivityInjector {

    /**
     * Targets a fragment rather than an activity, as injectEvent below also does.
     */
    fun injectReferralSummary(fragment: ReferralSummaryFragment)

    fun injectDamageClaimItemSelect(activity: ActivityDamageClaimItemSelectNoEWayBill)

    fun injectMultipleItemSelect(activity: ActivityChatRelatedMultipleItemSelect)

    fun injectMultiImageUpload(activity: ActivityUploadChatRelatedMultiImage)

    fun injectCommonCollectDataFlow(activity: ActivityCommonCollectDataFlow)

    fun injectOneBuild(activity: OneBuildActivity)

    fun injectTermsAndConditions(activity: TermsAndConditionsActivity)

    fun injectPdfView(activity: ActivityPdfView)

    /**
     * Despite its name, this takes a WebFragment instance, not an event object.
     */
    fun injectEvent(fragment: WebFragment)

    fun injectNotificationPermission(activity: ActivityNotificationPermission)

    fun injectReferral(activity: ReferralActivity)

    fun injectWebView(activity: ActivityTortetecWebView)

    fun injectDamageItemAddBank(activity: ActivityDamageItemAddBank)

    fun injectAppUpdate(activity: AppUpdateActivity)

    fun injectDownForMaintenance(activity: ActivityDownForMaintenance)
}
