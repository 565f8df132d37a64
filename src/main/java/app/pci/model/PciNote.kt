package app.pci.model

/** A PCI document the home screen lists as an article (data security policy or P2PE manual). */
typealias PciNote = pcidomain.PciNote
