/*
 * Pairs one transfer's GraphQL type name with its list item details, and its string form is
 * labelled "Transfer".
 */
package transfers

import app.transfers.data.TransferListItemDetails

data class AggregatedTransfer(
	val __typename: String,
	val transferListItemDetails: TransferListItemDetails
) {
	override fun toString() =
		"Transfer(__typename=${__typename}, transferListItemDetails=${transferListItemDetails})"
}
