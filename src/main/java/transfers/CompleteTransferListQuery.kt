/*
 * Describes the CompleteTransferList GraphQL query for one customer's completed transfers, one
 * page per request. The companion object supplies the query text and name, and the identifier is a
 * fixed string. serializeVariables writes the customerId and optional cursor variables.
 * CompleteTransfersAdapter turns the response into CompleteTransfersData. The query asks for
 * hasMorePage and a cursor alongside the monthly groups of transfers.
 */
package transfers

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import app.graphql.dataField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import app.payment.graphql.CompleteTransfersAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter

data class CompleteTransferListQuery(
    val customerId: String,
    val cursor: Optional<String?>
) : Query<CompleteTransfersData> {
    override fun id() = "3106b8ac8eecf79cf05e302be8cc2085f447fd810c9c2f152be44d57eec84479"

    override fun document() = OPERATION_DOCUMENT

    override fun name() = OPERATION_NAME

    /**
     * customerId is always written first. For the cursor, Optional.Absent leaves the key out
     * entirely, while Optional.Present(null) writes "cursor": null, because the present() adapter
     * unwraps the Present value.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("customerId")
        StringAdapter.toJson(writer, customScalarAdapters, customerId)
        val b1 = cursor
        // The cursor variable is only written when a value is present
        if (b1 is Optional.Present<String?>) {
            writer.name("cursor")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, b1)
        }
    }

    override fun rootField() = dataField("Query")

    /**
     * obj(false) reads the response as an object without buffering it first.
     */
    override fun adapter(): Adapter<CompleteTransfersData> = CompleteTransfersAdapter.obj(false)

    companion object {
        // The fragment's field list is the same as the one in PendingTransferListQuery.
        const val OPERATION_DOCUMENT =
            "query CompleteTransferList(\$customerId: ID!, \$cursor: String) { completeTransfers(customerId: \$customerId, cursor: \$cursor) { hasMorePage cursor monthlyAggregates { totalAmount month year currencyIsoCode transfers { __typename ...TransferListItemDetails } } } }  fragment TransferListItemDetails on Transfer { totalSettledAmount paymentOrderId currencyIsoCode paymentDateTime transferStatus transactionFrom transactionTo paymentDueDateTime timeZone locationId }"
        const val OPERATION_NAME = "CompleteTransferList"
    }
}
