/*
 * Handles updates from the fragment's observed streams, and the index decides how a value is read:
 * index 0 treats it as a navigation event and any other index as an error. The same class serves
 * both streams, so each instance must be registered on the stream that matches its index.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentresult

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.extensions.navigateToAction
import app.navigation.PaymentResultNavigationEvent

// Index 0 handles navigation events, any other index renders errors.
class PaymentResultObserver(
    val fragment: PaymentResultFragment,
    val index: Int,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (index) {
            0 -> {
                // Back and summary events both take the same action to the transaction details
                // summary, and a null value does nothing.
                when (value as PaymentResultNavigationEvent?) {
                    PaymentResultNavigationEvent.NavigateBack, PaymentResultNavigationEvent.NavigateToSummary ->
                        navigateToAction(
                            fragment.findNavController(),
                            R.id.action_confirmResultFragment_to_transactionDetailsSummaryFragment,
                        )
                    null -> Unit
                }
            }
            else -> {
                // Any value that is not a Throwable fails this cast, and requireView throws if the
                // fragment has no view yet.
                fragment.errorVisualiser.showErrorSnackbar(fragment.requireView(), value as Throwable, false)
            }
        }
    }
}
