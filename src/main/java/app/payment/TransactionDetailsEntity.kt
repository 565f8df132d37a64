/*
 * Immutable snapshot of one transaction's details, grouping its BigDecimal amounts, card and
 * payment data, timestamp, location and nested display status, refund and pre-auth records into
 * one value.
 */
package app.payment

import app.dorvonex.data.LocationEntity
import cardinfo.ItemCategory
import com.google.android.gms.internal.mlkit_vision_barcode.N0_2
import com.google.android.gms.internal.mlkit_vision_barcode.y5_2
import java.math.BigDecimal
import org.joda.time.DateTime
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType

/**
 * Refund and preAuth are non-null, so missing refund or pre-auth data can only show as their own
 * nullable fields. As a data class, equality compares every property, and BigDecimal equality
 * counts scale, so amounts of 1.0 and 1.00 make two entities unequal.
 */
data class TransactionDetailsEntity(
    val amount: BigDecimal,
    val authorisationCode: String?,
    val dorvoNexDetailsEntity: TransactionDetailsDorvoNexDetailsEntity,
    val cardType: N0_2,
    val cashbackAmount: BigDecimal?,
    val currencyType: CurrencyType,
    val gratuityAmount: BigDecimal?,
    val locationId: String,
    val location: LocationEntity?,
    val maskedCardNumber: String,
    val merchantOrderNumber: String?,
    val paymentMethod: y5_2?,
    val remoteId: String?,
    val cardScheme: ItemCategory,
    val dateTime: DateTime,
    val transactionId: String,
    val remainingBalance: BigDecimal?,
    val displayStatus: TransactionDetailsDisplayStatusEntity,
    val refund: TransactionDetailsRefundEntity,
    val preAuth: TransactionDetailsPreAuthEntity,
    val description: String?
)
