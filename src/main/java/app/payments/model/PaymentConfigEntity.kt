/*
 * Holds the maximum payment amount as a BigDecimal, along with its currency type.
 */
package app.payments.model

import java.math.BigDecimal
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType

data class PaymentConfigEntity(
    val maxPaymentAmount: BigDecimal,
    val currencyType: CurrencyType
)
