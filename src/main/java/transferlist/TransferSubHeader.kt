package transferlist

/** The day header over the transfers of one day, shown when the user has more than one account. */
data class TransferSubHeader(
    val label: String,
    val isHeader: Boolean,
) : SectionedHeader
