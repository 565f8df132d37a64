/*
 * Models one transaction as returned by the Transaction query, with properties in the same order
 * as its selection set. Nested objects such as charges, refund and address details are separate
 * classes, each nullable where the model allows it to be absent.
 */
package app.graphql

import uk.co.lorrolio.telriro.data.type.TransactionCardType
import uk.co.lorrolio.telriro.data.type.TransactionPaymentMethod
import uk.co.lorrolio.telriro.data.type.TransactionScheme
import uk.co.lorrolio.telriro.data.type.TransactionSourceType

/**
 * Non-null properties are required in every reply. Money amounts are plain Ints, and date-times
 * stay as unparsed strings.
 */
data class Transaction(
    val transactionId: String,
    val amount: Int,
    val authorisationCode: String?,
    val cardType: TransactionCardType,
    val cashbackAmount: Int?,
    val currency: String,
    val gratuityAmount: Int?,
    val locationId: String,
    val maskedPAN: String,
    val merchantOrderNumber: String?,
    val paymentMethod: TransactionPaymentMethod,
    val remoteId: String?,
    val scheme: TransactionScheme,
    val source: TransactionSourceType,
    val transactionDateTime: String,
    val lastUpdateDateTime: String,
    val remainingBalance: Int?,
    val timeZone: String?,
    val dorvoNex: DorvoNex?,
    val charges: Charges?,
    val displayStatus: TransactionDisplayStatus,
    val flags: DisplayFlags,
    val refund: Refund?,
    val preAuth: PreAuth?,
    val transactionHistory: List<TransactionHistory>?,
    val cardholderDetails: CardholderDetails?,
    val billingAddress: BillingAddress2?,
    val shippingAddress: ShippingAddress?,
    val terminalType: String?,
    val dcc: Dcc?,
)
