package transfers

import com.apollographql.apollo3.api.M_2

data class CompleteTransfersData(val completeTransfers: CompleteTransfers) : M_2 {
	/**
	 * Overridden so the label reads Data(...) instead of CompleteTransfersData(...).
	 */
	override fun toString() = "Data(completeTransfers=$completeTransfers)"
}
