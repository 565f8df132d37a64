package pci

/** The PCI agreement's compliance confirmation (PCI repository and the selected customer), under the name the DI root builds it by. */
internal typealias PciAgreementInteractor = app.pci.PciDeviceRepos
