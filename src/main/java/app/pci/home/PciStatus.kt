/*
 * Pairs a status text with its ComplianceStatus for the home state.
 */
package app.pci.home

import uk.co.lorrolio.telriro.pci.impl.presentation.pcihome.ComplianceStatus

data class PciStatus(
    val statusString: String,
    val compliantStatus: ComplianceStatus
)
