/*
 * A PciHomeAction carrying the number to open in the dialer.
 */
package app.pci.home

data class OpenDialer(val number: String) : PciHomeAction()
