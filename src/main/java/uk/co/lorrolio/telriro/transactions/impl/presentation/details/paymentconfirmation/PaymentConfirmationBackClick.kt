package uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentconfirmation

import confirmation.BackClickEvent

/**
 * Handles the back click of the payment confirmation screen.
 */
internal class PaymentConfirmationBackClick(private val receiver: Any) : Function0<Unit> {
    override fun invoke() {
        // The receiver must be the confirmation view model, or the cast throws.
        val viewModel = receiver as PaymentConfirmationViewModel
        viewModel.events.value = BackClickEvent
    }
}
