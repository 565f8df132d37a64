package transfers

import app.payment.graphql.PendingTransfersAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.H_2
import com.apollographql.apollo3.api.N_2
import com.apollographql.apollo3.api.d_2
import app.json.JsonWriter

data class PendingTransferListQuery(
	val customerId: String
) : N_2 {
	override fun id() = "1632558a279af33e7aea769f492cc21fe5dda0edf7c0891219361f91150c9012"
	override fun document() = OPERATION_DOCUMENT
	override fun name() = OPERATION_NAME
	/**
	 * Only customerId is sent because the query declares no other variable, and customerId is
	 * non-null ID!.
	 */
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
		writer.name("customerId");
		d_2.a.b(writer, customScalarAdapters, customerId)
	}

	override fun adapter(): H_2 = d_2.c(PendingTransfersAdapter.instance, false)

	companion object {
		// Selection must match the PendingTransfers fields. totalAmount and currencyIsoCode are
		// nullable there.
		const val OPERATION_DOCUMENT =
			"query PendingTransferList(\$customerId: ID!) { pendingTransfers(customerId: \$customerId) { totalAmount currencyIsoCode transfers { __typename ...TransferListItemDetails } } }  fragment TransferListItemDetails on Transfer { totalSettledAmount paymentOrderId currencyIsoCode paymentDateTime transferStatus transactionFrom transactionTo paymentDueDateTime timeZone locationId }"
		const val OPERATION_NAME = "PendingTransferList"
	}
}
