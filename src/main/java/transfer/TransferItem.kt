package transfer

/** A row of the transfers list, as the paging source hands it out. */
typealias TransferItem = transferlist.BaseTransferListEntity
