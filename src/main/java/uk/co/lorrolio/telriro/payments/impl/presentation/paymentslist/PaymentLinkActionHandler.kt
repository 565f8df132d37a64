/*
 * Adapts a two-argument action callback to the view model: each call starts a coroutine in the
 * view model's scope and runs onPaymentLinkActionClicked there with the action and entity.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import uk.co.lorrolio.telriro.payments.impl.domain.entity.PaymentLinkAction
import app.payments.model.PaymentLinkEntity

internal class PaymentLinkActionHandler(
    private val viewModel: PaymentsListViewModel,
) : (PaymentLinkEntity, PaymentLinkAction) -> Unit {
    override operator fun invoke(entity: PaymentLinkEntity, action: PaymentLinkAction) {
        // invoke returns before the work finishes, and the coroutine is cancelled when the view
        // model is cleared.
        viewModel.viewModelScope.launch {
            onPaymentLinkActionClicked(action, viewModel, entity)
        }
    }
}
