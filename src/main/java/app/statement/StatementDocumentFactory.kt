package app.statement

/**
 * Wraps a downloaded statement PDF with the file name it is saved and shared under, made from the
 * statement's date range.
 */
class StatementDocumentFactory {
    fun createPdfDocument(from: String, to: String, content: ByteArray): StatementContentEntity =
        StatementContentEntity(content, fileName(from, to))

    // "01 Mar 2024" to "31 Mar 2024" gives "statement_01_Mar_2024-31_Mar_2024".
    private fun fileName(from: String, to: String): String =
        "statement_${from.toFileNamePart()}-${to.toFileNamePart()}"

    private fun String.toFileNamePart(): String = trim().replace(Regex("[^A-Za-z0-9]+"), "_")
}
