package app.statement

import app.interop.CompatibilityAdapter

/**
 * Wraps a downloaded statement PDF with the file name it is saved and shared under, as the first
 * commit's CompatibilityAdapter.pdfDoc makes it: the statement's date range and a random UUID.
 */
class StatementDocumentFactory {
    fun createPdfDocument(from: String, to: String, content: ByteArray): StatementContentEntity =
        CompatibilityAdapter.pdfDoc(from, to, content).let { StatementContentEntity(it.bytes, it.name) }
}
