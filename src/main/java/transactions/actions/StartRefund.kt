/*
 * Transaction action that starts a refund for an amount and currency and says whether it is
 * face-to-face; its type defaults to "Refund".
 */
package transactions.actions

import java.math.BigDecimal
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType

data class StartRefund(
    val amount: BigDecimal,
    val currency: CurrencyType,
    val paymentType: String = "Refund",
    val isFaceToFace: Boolean
) : TransactionAction()
