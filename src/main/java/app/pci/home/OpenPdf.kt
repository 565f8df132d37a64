/*
 * A PciHomeAction carrying the URL of a PDF to open.
 */
package app.pci.home

data class OpenPdf(val url: String) : PciHomeAction()
