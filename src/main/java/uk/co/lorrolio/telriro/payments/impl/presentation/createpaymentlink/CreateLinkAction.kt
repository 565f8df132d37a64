package uk.co.lorrolio.telriro.payments.impl.presentation.createpaymentlink

/**
 * Callback that asks [viewModel] to create a payment link with [paymentLinkAction]
 * as the button text; no arguments at the call site.
 */
internal class CreateLinkAction(
    private val viewModel: CreatePaymentLinkViewModel,
    private val paymentLinkAction: String
) : () -> Unit {
    /**
     * Validation and the loading flag are left to createLink; this only forwards the text.
     */
    override fun invoke() {
        viewModel.createLink(paymentLinkAction)
    }

}
