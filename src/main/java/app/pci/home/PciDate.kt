package app.pci.home

/**
 * Pairs a label with its date text; both are kept as plain strings.
 */
data class PciDate(
    val dateTitle: String,
    val dateValue: String
)
