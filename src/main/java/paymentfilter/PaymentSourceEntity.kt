package paymentfilter

import java.io.Serializable

/**
 * Where a payment in the payments list was taken: through a payment link or the virtual terminal.
 */
sealed class PaymentSourceEntity : Serializable {
    data object PaymentLinks : PaymentSourceEntity()
    data object VirtualTerminal : PaymentSourceEntity()
}
