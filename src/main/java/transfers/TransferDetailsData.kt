package transfers

import com.apollographql.apollo3.api.M_2

data class TransferDetailsData(val transferDetails: TransferDetails) : M_2 {
	/**
	 * Label reads Data(...) rather than TransferDetailsData(...).
	 */
	override fun toString() = "Data(transferDetails=$transferDetails)"
}
