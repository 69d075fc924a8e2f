package app.account.di

import app.incometax.BusinessEditFragment
import app.incometax.GstEditFragment
import app.incometax.PersonalEditFragment
import app.incometax.TaxDeductionFragment
import app.incometax.TaxTabsFragment
import com.tortetec.weaccount.feature.myAccount.ui.activity.ActivityMyAccount
import com.tortetec.weaccount.feature.profileEdit.ui.activity.ActivityProfile
import com.tortetec.weaccount.ui.activity.ActivityAccountSetting
import com.tortetec.weaccount.ui.activity.ActivityHelpSupport
import com.tortetec.weaccount.ui.activity.ActivityKycDetails
import com.tortetec.weaccount.ui.activity.ActivityPolicies
import com.tortetec.weaccount.ui.activity.ActivityRaiseIssue

/**
 * Each method receives the screen to inject, so an implementation sets that activity's or
 * fragment's view model.
 */
interface AccountRouter {

    fun inject(activity: ActivityAccountSetting)

    fun inject(activity: ActivityHelpSupport)

    fun inject(activity: ActivityPolicies)

    fun inject(activity: ActivityKycDetails)

    fun inject(activity: ActivityRaiseIssue)

    /**
     * Tax screens are fragments rather than activities, so implementations inject the fragment
     * passed in.
     */
    fun inject(fragment: BusinessEditFragment)

    fun inject(fragment: TaxDeductionFragment)

    fun inject(activity: ActivityProfile)

    fun inject(activity: ActivityMyAccount)

    fun inject(fragment: TaxTabsFragment)

    fun inject(fragment: PersonalEditFragment)

    fun inject(fragment: GstEditFragment)
}
