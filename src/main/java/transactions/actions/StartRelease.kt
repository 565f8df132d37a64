/*
 * Transaction action that starts a release for an amount and currency; its payment type defaults
 * to "Release".
 */
package transactions.actions

import java.math.BigDecimal
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType

data class StartRelease(
    val amount: BigDecimal,
    val currency: CurrencyType,
    val paymentType: String = "Release"
) : TransactionAction()
