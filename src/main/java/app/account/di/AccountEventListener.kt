package app.account.di

import account.ui.AccountFragment
import account.ui.HelpSupportFragment
import account.ui.HelpSupportFragment2
import account.ui.SettingFragment
import account.ui.TripListFragment

/**
 * Each method names the fragment to inject, so the component knows which view model it gets.
 */
interface AccountEventListener {

    fun inject(fragment: AccountFragment)

    fun inject(fragment: SettingFragment)

    fun inject(fragment: HelpSupportFragment)

    fun inject(fragment: TripListFragment)

    fun inject(fragment: HelpSupportFragment2)
}
