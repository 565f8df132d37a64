package transferitems

/** The pending list's day header: the same row as the completed list's day sub-header. */
typealias TransferDateItem = transferlist.TransferSubHeader
