/*
 * Transaction action that starts a reversal for an amount and currency; its payment type defaults
 * to "Reversal".
 */
package transactions.actions

import java.math.BigDecimal
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType

data class StartReversal(
    val amount: BigDecimal,
    val currency: CurrencyType,
    val paymentType: String = "Reversal"
) : TransactionAction()
