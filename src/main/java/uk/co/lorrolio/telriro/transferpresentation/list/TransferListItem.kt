package uk.co.lorrolio.telriro.transferpresentation.list

/** A row of the transfers list, as its paging source loads it. */
typealias TransferListItem = transfer.TransferItem
