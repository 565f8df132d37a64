/*
 * Root response of the transfer-details query, wrapping a single transfer.
 */
package transfers

import com.apollographql.apollo3.api.Query

data class TransferDetailsData(val transferDetails: TransferDetails) : Query.Data {
	override fun toString() = "Data(transferDetails=$transferDetails)"
}
