package app.pci.home

import uk.co.lorrolio.telriro.pci.impl.presentation.pcihome.ComplianceStatus

/**
 * equals is still generated from both fields, so it agrees with the custom hashCode.
 */
data class PciNotes(
    val phoneNumber: String,
    val complianceStatus: ComplianceStatus
) {
    // Compliance status comes first in hashing and in the text form
    override fun hashCode(): Int = complianceStatus.hashCode() * 31 + phoneNumber.hashCode()

    override fun toString(): String =
        "PciNotes(complianceStatus=$complianceStatus, phoneNumber=$phoneNumber)"
}
