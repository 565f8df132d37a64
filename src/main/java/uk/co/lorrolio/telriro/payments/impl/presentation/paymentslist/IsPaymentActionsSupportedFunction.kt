/*
 * Exposes the view model's check of whether a payment link has actions as a plain predicate that
 * list items can call.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist

import app.payments.model.PaymentLinkEntity

internal class IsPaymentActionsSupportedFunction(
    private val viewModel: PaymentsListViewModel
) : (PaymentLinkEntity) -> Boolean {
    override fun invoke(entity: PaymentLinkEntity
    ): Boolean {
        return viewModel.isPaymentActionsSupported(entity)
    }
}
