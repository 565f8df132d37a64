package transferitems

/** The pending list's total header: the same row as the completed list's month header. */
typealias TransferSectionHeader = transferlist.TransferSectionHeader
