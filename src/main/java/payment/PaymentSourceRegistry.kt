package payment

import paymentlink.PaymentSources

/** The payment sources a filter option id is looked up in. */
object PaymentSourceRegistry {
    val sources get() = PaymentSources.all
}
