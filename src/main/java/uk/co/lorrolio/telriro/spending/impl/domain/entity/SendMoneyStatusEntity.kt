package uk.co.lorrolio.telriro.spending.impl.domain.entity

/**
 * A started bank transfer as the server reported it: the amount sent, its currency and the
 * transfer's status.
 */
data class SendMoneyStatusEntity(
    val amount: Double,
    val currency: String,
    val status: String
)
