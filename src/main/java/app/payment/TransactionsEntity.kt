/*
 * Represents one listed transaction: amount, outcome, type, id and currency may each be null, but
 * its Joda DateTime is always set.
 */
package app.payment

import com.google.android.gms.internal.mlkit_vision_barcode.u6_2
import com.google.android.gms.internal.mlkit_vision_barcode.x5_2

import java.math.BigDecimal

import org.joda.time.DateTime

import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType

data class TransactionsEntity(
    val amount: BigDecimal?,
    val outcome: x5_2?,
    val transactionDateTime: DateTime,
    val transactionId: String?,
    val transactionType: u6_2?,
    val currency: CurrencyType?
)
