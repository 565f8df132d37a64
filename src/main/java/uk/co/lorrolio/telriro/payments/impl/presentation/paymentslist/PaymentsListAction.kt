package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist

import uk.co.lorrolio.telriro.payments.impl.domain.entity.PaymentLinkAction
import app.payments.model.PaymentLinkEntity

/** An action picked in the payment link's actions sheet, handed to [viewModel]. */
internal class PaymentsListAction(private val viewModel: PaymentsListViewModel) : (Any?, Any?) -> Unit {
    override fun invoke(paymentLink: Any?, action: Any?) =
        viewModel.onPaymentLinkActionClicked(paymentLink as PaymentLinkEntity, action as PaymentLinkAction)
}
