package transferlist

/**
 * The header over a group of transfers with their total: a month of completed transfers ([date] is
 * the month and year), or the pending transfers ([isPendingTransfer], no date).
 */
data class TransferSectionHeader(
    val totalAmount: String,
    val date: String? = null,
    val isPendingTransfer: Boolean = false,
) : SectionedHeader
