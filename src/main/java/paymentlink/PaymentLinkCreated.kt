package paymentlink

import java.math.BigDecimal
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType

/**
 * A payment link that was just created: what the share screen shows and shares.
 */
data class PaymentLinkCreated(
    val paymentLinkId: String,
    val paymentLinkUrl: String?,
    val grossAmount: BigDecimal,
    val description: String,
    val currency: CurrencyType?,
    val isPreAuth: Boolean,
    val locationID: String,
    val isPayByLink: Boolean
)
