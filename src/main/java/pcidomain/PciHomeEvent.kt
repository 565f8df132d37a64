package pcidomain

/** One-shot event the PCI home view model emits to its notes stream. */
object PciHomeEvent
