package paymentmodel

import app.payments.model.PaymentsCursor
import model.CompletedPayment
import model.FailedPayment
import model.PendingPayment
import model.UnknownPayment

/**
 * The status of one payment link as the payments list shows it. The four states are the objects
 * of model/PaymentStates.kt, so a status set locally (e.g. after a void) equals the one the
 * server sends.
 */
abstract class LinkStatus : PaymentsCursor() {
    companion object {
        val Paid: LinkStatus get() = CompletedPayment
        val Unpaid: LinkStatus get() = PendingPayment
        val Voided: LinkStatus get() = FailedPayment
        val Uncollected: LinkStatus get() = UnknownPayment
    }
}
