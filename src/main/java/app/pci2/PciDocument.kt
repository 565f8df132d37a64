/*
 * Pairs a PCI document type with its version string.
 */
package app.pci2

import uk.co.lorrolio.telriro.data.type.PciDocumentType

data class PciDocument(val type: PciDocumentType, val version: String) {
    override fun toString(): String = "Document(type=$type, version=$version)"
}
