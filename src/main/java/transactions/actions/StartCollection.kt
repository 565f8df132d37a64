/*
 * Transaction action that starts a collection for an amount and currency; its payment type
 * defaults to "Collection".
 */
package transactions.actions

import java.math.BigDecimal
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType

data class StartCollection(
    val amount: BigDecimal,
    val currency: CurrencyType,
    val paymentType: String = "Collection"
) : TransactionAction()
