/*
 * Turns invoice list events into navigation on the fragment's NavController. A back event pops up
 * one level. A detail event follows the list-to-detail action and passes the event's three strings
 * as arguments. The fragment is held for the navigator's lifetime, and each call looks up its
 * NavController.
 */
package uk.co.lorrolio.telriro.billing.impl.presentation.invoicelist

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.extensions.navigateToAction

class InvoiceListNavigator(
    val invoiceListFragment: InvoiceListFragment
) : (InvoiceListEvent) -> Unit {

    override fun invoke(event: InvoiceListEvent) {
        when (event) {
            is InvoiceListBackEvent -> {
                invoiceListFragment.findNavController().navigateUp()
            }

            is InvoiceDetailEvent -> {
                invoiceListFragment.findNavController().navigateToAction(
                    actionId = R.id.action_invoicesListFragment_to_invoicesDetailFragment,
                    args = bundleOf(
                        "locationId" to event.locationId,
                        "invoiceId" to event.invoiceId,
                        "month" to event.month,
                    ),
                )
            }
        }
    }
}
