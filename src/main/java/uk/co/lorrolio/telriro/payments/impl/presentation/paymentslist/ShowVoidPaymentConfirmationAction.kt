/*
 * Passes a payment link to the view model's onShowVoidPaymentLinkConfirmation, as a one-argument
 * function object.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist

import app.payments.model.PaymentLinkEntity

internal class ShowVoidPaymentConfirmationAction(
    private val viewModel: PaymentsListViewModel
) : (PaymentLinkEntity) -> kotlin.Unit {

    override fun invoke(entity: PaymentLinkEntity) {
        viewModel.onShowVoidPaymentLinkConfirmation(entity)
    }
}
