package uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentresult

/**
 * Exposes the listener's onAction as a no-argument function.
 */
private class PaymentResultDoneClick(private val receiver: PaymentResultListener) : Function0<Unit> {
    override fun invoke() {
        receiver.onAction()
    }
}
