package uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentresult

/**
 * Exposes the listener's onDoneClick as a no-argument function.
 */
private class PaymentResultDoneClick(private val receiver: PaymentResultListener) : Function0<Unit> {
    override fun invoke() {
        receiver.onDoneClick()
    }
}
