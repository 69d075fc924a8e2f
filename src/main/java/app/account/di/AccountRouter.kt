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
 * Each method receives the screen that triggers the navigation, so an implementation can start the
 * next screen from that activity or fragment.
 */
interface AccountRouter {

    fun openAccountSetting(activity: ActivityAccountSetting)

    fun openHelpSupport(activity: ActivityHelpSupport)

    fun openPolicies(activity: ActivityPolicies)

    fun openKycDetails(activity: ActivityKycDetails)

    fun openRaiseIssue(activity: ActivityRaiseIssue)

    /**
     * Tax screens are fragments rather than activities, so implementations navigate from the
     * fragment passed in.
     */
    fun openBusinessEdit(fragment: BusinessEditFragment)

    fun openTaxDeduction(fragment: TaxDeductionFragment)

    fun openProfile(activity: ActivityProfile)

    fun openMyAccount(activity: ActivityMyAccount)

    fun openTaxTabs(fragment: TaxTabsFragment)

    fun openPersonalEdit(fragment: PersonalEditFragment)

    fun openGstEdit(fragment: GstEditFragment)
}
