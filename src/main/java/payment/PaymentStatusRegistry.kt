package payment

import paymentlink.PaymentStatuses

/** The payment statuses a filter option id is looked up in. */
object PaymentStatusRegistry {
    val statuses get() = PaymentStatuses.all
}
