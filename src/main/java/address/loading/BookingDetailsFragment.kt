package address.loading

import androidx.databinding.ViewDataBinding
import app.ui2.BaseViewModelFragment
import elvezo.ElveZoVM

/**
 * The booking-details screen as the quote component injects it (DemandNavigator.openBookingDetails):
 * a fragment bound to the repeat-demand view model. The tree holds no concrete booking-details
 * screen and nothing creates one; a concrete screen extends this class.
 */
abstract class BookingDetailsFragment : BaseViewModelFragment<ViewDataBinding, ElveZoVM>()
