package app.account.di

import account.ui.AccountFragment
import account.ui.HelpSupportFragment
import account.ui.HelpSupportFragment2
import account.ui.SettingFragment
import account.ui.TripListFragment

/**
 * Callbacks name the fragment that raised the selection so the listener knows which screen it came
 * from.
 */
interface AccountEventListener {

    fun onBankSelected(fragment: AccountFragment)

    fun onVehicleSelected(fragment: SettingFragment)

    fun onDocumentSelected(fragment: HelpSupportFragment)

    fun onTripSelected(fragment: TripListFragment)

    fun onDriverSelected(fragment: HelpSupportFragment2)
}
