/*
 * Defines the RefundTransaction mutation. It sends a transaction id, a location id, an integer
 * amount, a reason and notes, and receives either a TransactionRefunded or a
 * FailedTransactionOperation. serializeVariables writes all five variables, and adapter() decodes
 * the reply into RefundTransactionData. id(), document() and name() return the companion
 * constants, and all five values take part in equality and hashing.
 */
package app.funding

import app.graphql.dataField
import app.graphql.adapter3.RefundTransactionAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class RefundTransactionMutation(
    val transactionId: String,
    val amount: Int,
    val locationId: String,
    val refundReason: String,
    val notes: String
) : Mutation<RefundTransactionData> {

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // Variables follow the document's declared order (transactionId, locationId, amount,
        // refundReason, notes), not the constructor order; each name() call is followed by one
        // value write.
        writer.name("transactionId")
        StringAdapter.toJson(writer, customScalarAdapters, this.transactionId)
        writer.name("locationId")
        StringAdapter.toJson(writer, customScalarAdapters, this.locationId)
        writer.name("amount")
        // amount is written as a JSON integer through IntAdapter, matching the Int! declared in
        // the document.
        IntAdapter.toJson(writer, customScalarAdapters, this.amount)
        writer.name("refundReason")
        StringAdapter.toJson(writer, customScalarAdapters, this.refundReason)
        writer.name("notes")
        StringAdapter.toJson(writer, customScalarAdapters, this.notes)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RefundTransactionMutation) return false

        if (transactionId != other.transactionId) return false
        if (locationId != other.locationId) return false
        if (amount != other.amount) return false
        if (refundReason != other.refundReason) return false
        if (notes != other.notes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = transactionId.hashCode()
        result = 31 * result + locationId.hashCode()
        // An Int is its own hash, so it is added directly: with result 7 and amount 500 this step
        // gives 31 * 7 + 500 = 717.
        result = 31 * result + amount
        result = 31 * result + refundReason.hashCode()
        result = 31 * result + notes.hashCode()
        return result
    }

    override fun toString(): String {
        return "RefundTransactionMutation(transactionId=$transactionId, locationId=$locationId, amount=$amount, refundReason=$refundReason, notes=$notes)"
    }

    override fun rootField() = dataField("Mutation")

    override fun adapter(): Adapter<RefundTransactionData> {
        // obj(false) wraps the response adapter without buffering the JSON first.
        return RefundTransactionAdapter.obj(false)
    }

    override fun id(): String {
        return "bc55a58fa3cd950d8daa2bece54819a25ae6aa40c863f79073baf1974a6bebeb"
    }

    override fun document(): String {
        // After __typename, the document selects outcome on TransactionRefunded and failedOutcome
        // on FailedTransactionOperation.
        return "mutation RefundTransaction(\$transactionId: ID!, \$locationId: ID!, \$amount: Int!, \$refundReason: String!, \$notes: String!) { refundTransaction(transactionId: \$transactionId, locationId: \$locationId, amount: \$amount, refundReason: \$refundReason, notes: \$notes) { __typename ... on TransactionRefunded { outcome } ... on FailedTransactionOperation { failedOutcome } } }"
    }

    override fun name(): String {
        return "RefundTransaction"
    }

    /**
     * Static copies of what id(), document() and name() return.
     */
    companion object {
        val OPERATION_ID: String = "bc55a58fa3cd950d8daa2bece54819a25ae6aa40c863f79073baf1974a6bebeb"
        val QUERY_DOCUMENT: String = "mutation RefundTransaction(\$transactionId: ID!, \$locationId: ID!, \$amount: Int!, \$refundReason: String!, \$notes: String!) { refundTransaction(transactionId: \$transactionId, locationId: \$locationId, amount: \$amount, refundReason: \$refundReason, notes: \$notes) { __typename ... on TransactionRefunded { outcome } ... on FailedTransactionOperation { failedOutcome } } }"

        val OPERATION_NAME: String = "RefundTransaction"
    }

}
