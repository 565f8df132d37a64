/*
 * Describes the TransactionDetails GraphQL operation to Apollo. serializeVariables() writes
 * transactionId and locationId, document() and id() identify the query, and adapter() reads the
 * single transaction in the reply into TransactionQueryData. Unlike the other two queries here,
 * this selection uses no fragments and lists the nested dorvoNex, displayStatus, refund and
 * preAuth fields inline.
 */
package app.graphql

import app.graphql.adapter4.TransactionWrapperAdapter2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj

data class TransactionDetailsQuery(
    val transactionId: String,
    val locationId: String,
) : Query<TransactionQueryData> {
    companion object;

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // Both variables are non-null ID! in document(), so each must be written. Their names must
        // match $transactionId and $locationId exactly, though their order within the JSON object
        // does not matter.
        writer.name("transactionId")
        StringAdapter.toJson(writer, customScalarAdapters, transactionId)
        writer.name("locationId")
        StringAdapter.toJson(writer, customScalarAdapters, locationId)
    }

    override fun rootField() = dataField("Query")

    override fun adapter(): Adapter<TransactionQueryData> = TransactionWrapperAdapter2.obj(false)

    override fun id(): String = "c0872aff48d96ecc8917475ddf75f96cd56238fad95e7ace518d36ebf4a4dc97"

    override fun name(): String = "TransactionDetails"

    override fun document(): String =
        "query TransactionDetails(\$transactionId: ID!, \$locationId: ID!) { transaction(transactionId: \$transactionId, locationId: \$locationId) { transactionId amount authorisationCode cardType cashbackAmount currency gratuityAmount locationId maskedPAN merchantOrderNumber paymentMethod remoteId scheme source transactionDateTime remainingBalance description timeZone dorvoNex { serialNumber terminalId name } displayStatus { type outcome refundStatus preAuthStatus } refund { reason notes previousTransactionId } preAuth { expiryDate previousTransactionId } } }"

    data class Data(
        val transaction: Transaction4,
    ) : Query.Data
}
