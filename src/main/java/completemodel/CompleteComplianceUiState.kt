package completemodel

import presentation.ui.text.LocalizedText

/**
 * The PCI compliance-complete screen's texts. Both stay null until the screen's lifecycle handler
 * fills them on ON_CREATE.
 */
data class CompleteComplianceUiState(
    val title: LocalizedText? = null,
    val body: LocalizedText? = null,
)
