package app.pci3

/**
 * Encapsulates pci tracking response status
 */
data class PciTrackingResponseStatus(
    val status: String,
    val errorMessage: String
)
