/*
 * Describes the TransferDetails GraphQL query, which fetches one transfer by its payment order id
 * for a given customer. The companion object supplies the query text and name. serializeVariables
 * writes both required ids. TransferDetailsAdapter reads the response into TransferDetailsData.
 * The query asks for more fields than the list fragment does, including the safeguarded and
 * released amounts and the payment reference.
 */
package transfers

import com.apollographql.apollo3.api.StringAdapter
import app.graphql.dataField
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.payment.graphql.TransferDetailsAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

data class TransferDetailsQuery(
    val paymentOrderId: String,
    val customerId: String
) : Query<TransferDetailsData> {
    override fun id() = "7838940c3b950895c2f200351cb2bc0f8a8aab80974df3357076fbe9ec1d2ed5"
    override fun document() = OPERATION_DOCUMENT
    override fun name() = OPERATION_NAME
    /**
     * Each also block writes a value right after its key, so paymentOrderId and customerId each
     * form a name/value pair. Both values are non-null strings.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("paymentOrderId").also {
            StringAdapter.toJson(writer, customScalarAdapters, paymentOrderId)
        }
        writer.name("customerId").also {
            StringAdapter.toJson(writer, customScalarAdapters, customerId)
        }
    }

    override fun rootField() = dataField("Query")

    override fun adapter(): Adapter<TransferDetailsData> = TransferDetailsAdapter.obj(false)

    companion object {
        // paymentOrderId is declared as String! while customerId is declared as ID!, and both are
        // required.
        const val OPERATION_DOCUMENT =
            "query TransferDetails(\$paymentOrderId: String!, \$customerId: ID!) { transferDetails(paymentOrderId: \$paymentOrderId, customerId: \$customerId) { totalSettledAmount amountSafeguarded amountReleased paymentOrderId paymentReference currencyIsoCode paymentDateTime transferStatus transactionFrom transactionTo paymentDueDateTime timeZone locationId } }"
        const val OPERATION_NAME = "TransferDetails"
    }
}
