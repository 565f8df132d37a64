/*
 * Pairs a payment link URL and id with an optional currency type.
 */
package app.payments.model

import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType

data class PaymentLinkResultEntity(
    val url: String,
    val id: String,
    val currency: CurrencyType?
)
