/*
 * Describes the SendReceipt mutation. It carries a transaction ID, a location ID and an email
 * address, and writes them as JSON variables in that order. It returns SendReceiptAdapter to read
 * the reply into SendReceiptData. The server field has no selection set in the document, so the
 * result lands in SendReceiptData's untyped sendReceipt.
 */
package app.funding

import app.graphql.dataField
import app.graphql.adapter3.SendReceiptAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class SendReceiptMutation(
    val transactionId: String,
    val locationId: String,
    val emailAddress: String,
) : Mutation<SendReceiptData> {
    /**
     * A fixed operation ID, which Apollo can send in place of the full document.
     */
    override fun id(): String =
        "8fd2fc636c313a321eab0b65a51f7f2942bdef72aa455fda45496634f4df34d1"

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "SendReceipt"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        writer.apply {
            name("transactionId")
            StringAdapter.toJson(this, customScalarAdapters, transactionId)
            name("locationId")
            StringAdapter.toJson(this, customScalarAdapters, locationId)
            name("emailAddress")
            // The address is written exactly as given, with no checks on this side.
            StringAdapter.toJson(this, customScalarAdapters, emailAddress)
        }
    }

    override fun rootField() = dataField("Mutation")

    override fun adapter(): Adapter<SendReceiptData> {
        return SendReceiptAdapter.obj()
    }

    companion object {
        const val OPERATION_DOCUMENT: String = "mutation SendReceipt(\$transactionId: ID!, \$locationId: ID!, \$emailAddress: String!) { sendReceipt(transactionId: \$transactionId, locationId: \$locationId, emailAddress: \$emailAddress) }"
    }
}
