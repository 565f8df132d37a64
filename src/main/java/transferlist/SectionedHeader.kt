package transferlist

/**
 * A header row of a transfers list. A header can be sent again by the next page (a month that spans
 * two pages), so the paging source shows each one once (transfer.DistinctTransferItem is the same type).
 */
interface SectionedHeader : BaseTransferListEntity
