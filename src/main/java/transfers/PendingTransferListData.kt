/*
 * Root response of the pending-transfers query, wrapping the pending transfer group.
 */
package transfers

import com.apollographql.apollo3.api.Query

data class PendingTransferListData(val pendingTransfers: PendingTransfers) : Query.Data {
	override fun toString() = "Data(pendingTransfers=$pendingTransfers)"
}
