package writer

/** The barcode writer of a QR code mapper, of the given [kind]. */
class CodeWriter(val kind: Int)
