package app.pci.home

/** The PCI home screen's status line: its text and the status it stands for. */
typealias PciStatusLabel = PciStatus
