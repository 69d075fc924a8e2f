/*
 * Helpers that step through two booking screens by tapping as a user does. One picks the first
 * available loading date and slot, and the other chooses the first billing account and books the
 * truck. Both rely on idleUntil and tap to wait for asynchronous loads and to deliver real
 * touches.
 */
package testsupport

import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.billing.ui.BillingAccountsDialog
import app.databinding2.DemandCreateBinding
import app.databinding2.QuotesDetailBinding
import com.tortetec.consigner.R

/** The loading-time step (DateTimeSlotFragment): the first date with slots left, its first slot, confirmed; the texts chosen. */
fun pickFirstSlot(slots: QuotesDetailBinding): List<String> {
    idleUntil("dates") { slots.recyclerView.childCount > 0 }
    // Dates are tried in order: each row is tapped, and the first one whose tap fills the slot
    // list is taken. first throws if no date has slots.
    val date = (0 until slots.recyclerView.childCount).map { slots.recyclerView.getChildAt(it) }.first { row ->
        tap(viewsOf<View>(row).first { it.hasOnClickListeners() })
        slots.recyclerViewTwo.childCount > 0
    }
    // The slot list now belongs to the chosen date, because the search stopped right after it
    // filled.
    val slot = slots.recyclerViewTwo.getChildAt(0)
    // The texts are captured before the slot is tapped, so they show the rows as they read when
    // chosen.
    val chosen = visibleTexts(date) + visibleTexts(slot)
    tap(viewsOf<View>(slot).first { it.hasOnClickListeners() })
    tap(slots.includedLayout.btnContactToRefer)
    return chosen
}

/** The billing step (ConfirmDemandFragment [step]): the user's first billing account, which it then shows, consent to the extra charges, Book truck. */
fun bookWithFirstAccount(step: Fragment, billing: DemandCreateBinding) {
    tap(billing.toolbarLayout.btnContactToRefer)
    // Waits for the dialog to be resumed, not merely added, so that its view exists and takes
    // taps.
    idleUntil("the billing accounts") { step.childFragmentManager.fragments.any { it is BillingAccountsDialog && it.isResumed } }
    val accounts = step.childFragmentManager.fragments.first { it is BillingAccountsDialog }.requireView()
    // The first row of the dialog's first recycler is the first account.
    tap(viewsOf<RecyclerView>(accounts).first().getChildAt(0))
    tap(accounts.findViewById<View>(R.id.btnContactToRefer)!!)
    shownText(billing.toolbarLayout.remarks, "Test Freight Co") // the account chosen (Session's company)
    tap(viewsOf<CheckBox>(billing.extraChargesPolicy).first())
    // The button reading Book truck shows that the step is ready for the final tap.
    shownText(billing.toolbarLayout.btnContactToRefer, step.getString(R.string.od_book_truck))
    Thread.sleep(1000) // the button drops a second tap within a second (SafeClickListener)
    tap(billing.toolbarLayout.btnContactToRefer)
}
