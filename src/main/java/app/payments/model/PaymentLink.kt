package app.payments.model

/**
 * A distinct subtype lets getAvailableActions tell sources apart with is checks.
 */
data class PaymentLink(override val title: String) : StringValue(title)
