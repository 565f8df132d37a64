package transferlist

/**
 * One row of a transfers list: a month or total header, a day header, or a transfer record. The
 * paging source hands these out as the list's items (transfer.TransferItem is the same type).
 */
interface BaseTransferListEntity
