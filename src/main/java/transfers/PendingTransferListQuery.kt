/*
 * Describes the PendingTransferList GraphQL query for a customer's pending transfers. The
 * companion object supplies the query text and name. The only variable it writes is customerId.
 * PendingTransfersAdapter reads the response into PendingTransferListData. This query has no
 * cursor, unlike CompleteTransferListQuery, so each request returns the whole pending set rather
 * than pages.
 */
package transfers

import com.apollographql.apollo3.api.StringAdapter
import app.graphql.dataField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.payment.graphql.PendingTransfersAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

data class PendingTransferListQuery(
	val customerId: String
) : Query<PendingTransferListData> {
	override fun id() = "1632558a279af33e7aea769f492cc21fe5dda0edf7c0891219361f91150c9012"
	override fun document() = OPERATION_DOCUMENT
	override fun name() = OPERATION_NAME
	/**
	 * customerId is required, so it is always written and never wrapped in Optional.
	 */
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
		writer.name("customerId");
		StringAdapter.toJson(writer, customScalarAdapters, customerId)
	}

	override fun rootField() = dataField("Query")

	override fun adapter(): Adapter<PendingTransferListData> = PendingTransfersAdapter.obj(false)

	companion object {
		// The query asks for a total and a currency code across all transfers, with no monthly
		// grouping.
		const val OPERATION_DOCUMENT =
			"query PendingTransferList(\$customerId: ID!) { pendingTransfers(customerId: \$customerId) { totalAmount currencyIsoCode transfers { __typename ...TransferListItemDetails } } }  fragment TransferListItemDetails on Transfer { totalSettledAmount paymentOrderId currencyIsoCode paymentDateTime transferStatus transactionFrom transactionTo paymentDueDateTime timeZone locationId }"
		const val OPERATION_NAME = "PendingTransferList"
	}
}
