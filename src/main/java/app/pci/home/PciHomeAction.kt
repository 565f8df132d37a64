package app.pci.home

/**
 * One-shot actions the PCI home screen hands to its fragment: open a document, dial a number,
 * start the confirmation or open the learn-more screen.
 */
sealed class PciHomeAction {
    object Confirm : PciHomeAction()

    data class LearnMore(val isPciCompliant: Boolean) : PciHomeAction()
}
