/*
 * Declares one callback that receives a ReferralTabsFragment; the handling is left to
 * implementations.
 */
package app.ui.injection

import referral3.ReferralTabsFragment

interface EventHandler {

    fun handle(fragment: ReferralTabsFragment)
}
