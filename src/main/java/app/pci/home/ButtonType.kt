package app.pci.home

/**
 * Which action button the PCI home screen shows: none, or the one for a business that is not
 * compliant (with or without notes to read first).
 */
enum class ButtonType {
    None,
    NotCompliant,
    NotCompliantNotes
}
