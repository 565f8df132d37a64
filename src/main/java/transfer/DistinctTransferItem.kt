package transfer

/** A row that the paging source shows once even when a later page sends it again: a header. */
typealias DistinctTransferItem = transferlist.SectionedHeader
