package pcievents

/** The PCI tracking mapper (decline reasons and statuses), under the name the DI root builds it by. */
typealias PciEventsMapper = app.pci3.DeclineMapper.Impl
