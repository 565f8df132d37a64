/*
 * Root response of the completed-transfers query, wrapping one result page.
 */
package transfers

import com.apollographql.apollo3.api.Query

data class CompleteTransfersData(val completeTransfers: CompleteTransfers) : Query.Data {
	override fun toString() = "Data(completeTransfers=$completeTransfers)"
}
