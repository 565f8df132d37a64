package pci

/** The PCI home screen's repositories (PCI status and the selected customer), under the name the DI root builds them by. */
internal typealias PciHomeInteractor = app.pci.PciSessionRepos
