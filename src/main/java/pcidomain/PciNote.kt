package pcidomain

/**
 * A PCI document the home screen can open as a PDF. The repository picks the document type by
 * subtype, so every subtype needs a branch there.
 */
sealed interface PciNote

/** The data security policy document. */
object PciNotesInfo : PciNote

/** The P2PE instruction manual. */
object P2peNotesInfo : PciNote
