/*
 * Passes the confirmed payment link to the view model's onClickedVoidPaymentConfirm, as a
 * one-argument function object.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist

import app.payments.model.PaymentLinkEntity

internal class VoidPaymentConfirmAction(
    private val viewModel: PaymentsListViewModel
) : (PaymentLinkEntity) -> kotlin.Unit {

    override fun invoke(entity: PaymentLinkEntity) {
        viewModel.onClickedVoidPaymentConfirm(entity)
    }
}
