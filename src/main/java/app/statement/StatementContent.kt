package app.statement

/** A statement document to save or share: its file [name] and its [bytes] (a PDF). */
class StatementContent(val name: String, val bytes: ByteArray)
