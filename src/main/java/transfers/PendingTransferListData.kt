package transfers

import com.apollographql.apollo3.api.M_2

data class PendingTransferListData(val pendingTransfers: PendingTransfers) : M_2 {
	/**
	 * Label reads Data(...), the same as the other result wrappers.
	 */
	override fun toString() = "Data(pendingTransfers=$pendingTransfers)"
}
