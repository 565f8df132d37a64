/*
 * Turns invoice-detail actions into navigation on the owning fragment. One action type pops the
 * back stack, OpenPdf hands its URL to a throttled external-intent action, and any other type
 * throws NoWhenBranchMatchedException.
 */
package uk.co.lorrolio.telriro.billing.impl.presentation.invoicedetail

import kotlin.jvm.functions.Function1 as OneArgAction
import app.home.bottomnav.ExternalIntentAction
import throttle.Throttler
import uk.co.lorrolio.telriro.core.navigation.ThrottlingHandler

class InvoiceDetailEventHandler(@JvmField val fragment: InvoiceDetailFragment) : OneArgAction<InvoiceDetailAction, Unit> {
    override fun invoke(action: InvoiceDetailAction) {
        val invoiceDetailAction = action
        if (invoiceDetailAction is ApplicationDetailsViewModel) {
            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
        } else if (invoiceDetailAction is OpenPdf) {
            // Throttled under ThrottlingHandler.Key.Pdf. requireActivity throws
            // IllegalStateException if the fragment is not attached to an activity when the action
            // arrives.
            Throttler.throttle(ThrottlingHandler.Key.Pdf, ExternalIntentAction(0, fragment.requireActivity(), invoiceDetailAction.url))
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    /** [invoke] under the name the fragment's observer calls. */
    fun handle(action: InvoiceDetailAction) = invoke(action)
}
