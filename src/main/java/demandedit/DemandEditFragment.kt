package demandedit

import androidx.databinding.ViewDataBinding
import app.address2.AddressSelectionViewModel
import app.ui2.BaseViewModelFragment

/**
 * The demand-edit screen as the quote component injects it (DemandNavigator.openInvoice), bound to
 * the address-selection view model that ActivityDemandEdit also uses. The tree holds no concrete
 * screen of this kind and nothing creates one; a concrete screen extends this class.
 */
abstract class DemandEditFragment : BaseViewModelFragment<ViewDataBinding, AddressSelectionViewModel>()
