package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation

import uk.co.lorrolio.telriro.tools.impl.presentation.paymentDevices.PaymentDevicesViewModel

/**
 * A no-argument action merged from several lambdas; [kind] selects which one runs on [target] with
 * [value]. Kind 29: a payment device kind was picked, and is posted to the payment devices page's
 * event channel.
 */
class DorvoNexOrderAction(private val target: Any?, private val kind: Int, private val value: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            29 -> (target as PaymentDevicesViewModel).lock.setValue(value)
            else -> throw IllegalArgumentException("DorvoNexOrderAction kind $kind")
        }
    }
}
