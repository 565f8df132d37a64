/*
 * Pairs a pending transfer's type name with its list details, and its string form is labelled
 * "Transfer".
 */
package transfers

import app.transfers.data.TransferListItemDetails

data class PendingTransfer(
	val __typename: String,
	val transferListItemDetails: TransferListItemDetails
) {
	override fun toString() =
		"Transfer(__typename=${__typename}, transferListItemDetails=${transferListItemDetails})"
}
