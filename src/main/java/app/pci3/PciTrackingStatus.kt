package app.pci3

/**
 * Encapsulates pci tracking status
 */
data class PciTrackingStatus(
    val status: String,
    val dueDate: String
)
