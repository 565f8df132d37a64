/*
 * Describes a GraphQL query that loads one transaction by its id and location id. The document
 * selects every field the Transaction model holds, including nested selections for charges,
 * display status, flags, refund, pre-auth, history, cardholder, addresses and currency conversion.
 * Variables are written by serializeVariables, and TransactionWrapperAdapter decodes the reply
 * into TransactionData.
 */
package app.graphql

import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter4.TransactionWrapperAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj

data class TransactionQuery(
    val transactionId: String,
    val locationId: String,
) : Query<TransactionData> {

    companion object {
        const val OPERATION_ID = "8066b3ea111d31b4e6de30f547d4be183e93e9d1f08b25a496d077792d2046ec"
        /**
         * The model classes mirror this selection field for field, so the two must change
         * together.
         */
        val QUERY_DOCUMENT: String
            get() = "query Transaction(\$transactionId: ID!, \$locationId: ID!) { transaction(transactionId: \$transactionId, locationId: \$locationId) { transactionId amount authorisationCode cardType cashbackAmount currency gratuityAmount locationId maskedPAN merchantOrderNumber paymentMethod remoteId scheme source transactionDateTime lastUpdateDateTime remainingBalance timeZone dorvoNex { serialNumber terminalId name } charges { interchangeFee authorisationFee secureFeeAmount vatFeeAmount refundFee totalCharge transactionCharge } displayStatus { type outcome refundStatus preAuthStatus isReversed } flags { showFeesAndCharges showRefund showReversal showDigitalReceipt } refund { reason notes previousTransactionId } preAuth { expiryDate previousTransactionId } transactionHistory { amount outcome transactionDateTime transactionId type } cardholderDetails { name phoneNumber emailAddress } billingAddress { formattedAddress } shippingAddress { deliveryNotes address { formattedAddress } } terminalType dcc { merchantCurrency markupPercentage exchangeRate cardholderCurrency cardholderAmountString } } }"
        const val OPERATION_NAME = "Transaction"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = QUERY_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Both ids are written as plain strings under the names declared in the document,
     * transactionId first and then locationId.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("transactionId")
        StringAdapter.toJson(writer, customScalarAdapters, transactionId)
        writer.name("locationId")
        StringAdapter.toJson(writer, customScalarAdapters, locationId)
    }

    override fun rootField() = dataField("Query")

    /**
     * Reads the reply through an unbuffered object adapter, which produces TransactionData.
     */
    override fun adapter(): Adapter<TransactionData> = TransactionWrapperAdapter.obj(false)
}
