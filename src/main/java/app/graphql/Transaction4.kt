package app.graphql

import uk.co.lorrolio.telriro.data.type.TransactionCardType
import uk.co.lorrolio.telriro.data.type.TransactionPaymentMethod
import uk.co.lorrolio.telriro.data.type.TransactionScheme
import uk.co.lorrolio.telriro.data.type.TransactionSourceType

/**
 * The fields and their order follow the transaction selection in
 * TransactionDetailsQuery.document(), with dorvoNex, displayStatus, refund and preAuth as its
 * nested objects. A field added or renamed here also has to be added to that query text and to the
 * id that goes with it.
 */
data class Transaction4(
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
    val remainingBalance: Int?,
    val description: String?,
    val timeZone: String?,
    val dorvoNex: DorvoNexInfo?,
    val displayStatus: DisplayStatusInfo,
    val refund: Refund2?,
    val preAuth: PreAuth2?,
) {
    // Reports the GraphQL type name rather than the Kotlin class name.
    override fun toString(): String =
        "Transaction(transactionId=$transactionId, amount=$amount, authorisationCode=$authorisationCode, " +
            "cardType=$cardType, cashbackAmount=$cashbackAmount, currency=$currency, " +
            "gratuityAmount=$gratuityAmount, locationId=$locationId, maskedPAN=$maskedPAN, " +
            "merchantOrderNumber=$merchantOrderNumber, paymentMethod=$paymentMethod, remoteId=$remoteId, " +
            "scheme=$scheme, source=$source, transactionDateTime=$transactionDateTime, " +
            "remainingBalance=$remainingBalance, description=$description, timeZone=$timeZone, " +
            "dorvoNex=$dorvoNex, displayStatus=$displayStatus, refund=$refund, preAuth=$preAuth)"
}
