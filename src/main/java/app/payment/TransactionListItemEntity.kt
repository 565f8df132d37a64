/*
 * Lightweight list row with a transaction's id, location id, currency, BigDecimal amount, time,
 * card scheme and display status.
 */
package app.payment

import cardinfo.ItemCategory
import java.math.BigDecimal
import org.joda.time.DateTime
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType

data class TransactionListItemEntity(
    val transactionId: String,
    val locationId: String,
    val currency: CurrencyType,
    val amount: BigDecimal,
    val transactionDateTime: DateTime,
    val cardScheme: ItemCategory,
    val displayStatus: TransactionDetailsDisplayStatusEntity
)
