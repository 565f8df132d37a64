package compliance

/** The P2PE instruction manual document, found by type in the compliance documents. */
data class P2peInstructionManualDocument(val url: String)
