/*
 * Carries the transaction details plus what a summary needs: charges, flags, history entries,
 * source, DCC data, terminal type, a cardholder-details switch and a last-update time. Unlike
 * TransactionDetailsEntity, it holds only locationId, with no LocationEntity.
 */
package app.payment

import cardinfo.ItemCategory
import app.catalog.PaymentMenuItem
import com.google.android.gms.internal.mlkit_vision_barcode.N0_2
import com.google.android.gms.internal.mlkit_vision_barcode.y5_2
import java.math.BigDecimal
import org.joda.time.DateTime
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType
import uk.co.lorrolio.telriro.domain.entity.transactions.DccEntity

/**
 * Equality, hashCode and copy cover all twenty-seven properties, including the history list, whose
 * entries compare by their own data-class equality, so two summaries differing in one history row
 * are unequal.
 */
data class TransactionDetailsSummaryEntity(
    val amount: BigDecimal,
    val authorisationCode: String?,
    val dorvoNexDetailsEntity: TransactionDetailsDorvoNexDetailsEntity,
    val cardType: N0_2,
    val cashbackAmount: BigDecimal?,
    val currencyType: CurrencyType,
    val gratuityAmount: BigDecimal?,
    val locationId: String,
    val maskedCardNumber: String,
    val merchantOrderNumber: String?,
    val paymentMethod: y5_2?,
    val remoteId: String?,
    val cardScheme: ItemCategory,
    val source: PaymentMenuItem?,
    val dateTime: DateTime,
    val transactionId: String,
    val charges: TransactionDetailsChargesEntity?,
    val remainingBalance: BigDecimal?,
    val displayStatus: TransactionDetailsDisplayStatusEntity,
    val refund: TransactionDetailsRefundEntity,
    val preAuth: TransactionDetailsPreAuthEntity,
    val flags: TransactionDetailsFlags,
    val transactionHistory: List<TransactionHistoryItemEntry>?,
    val shouldShowCardholderDetails: Boolean,
    val lastUpdateDateTime: DateTime,
    val terminalType: String?,
    val dcc: DccEntity?
)
