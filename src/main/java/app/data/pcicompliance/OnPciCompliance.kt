/*
 * Holds the PCICompliance branch of the mutation result, with its fragment fields gathered into
 * PciCompliance.
 */
package app.data.pcicompliance

import app.pci2.PciCompliance

data class OnPciCompliance(
    val typename: String,
    val pciCompliance: PciCompliance
) {
    override fun toString(): String {
        return "OnPCICompliance(__typename=$typename, pciCompliance=$pciCompliance)"
    }
}
