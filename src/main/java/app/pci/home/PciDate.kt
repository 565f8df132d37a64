package app.pci.home

/**
 * Pairs a label with its date text; both are kept as plain strings.
 */
data class PciDate(
    val dateTitle: String,
    val dateValue: String
) {
    companion object {
        /** A date line built as [label] over [date]. */
        operator fun invoke(label: String, date: String): PciDate = PciDate(dateTitle = label, dateValue = date)
    }
}
