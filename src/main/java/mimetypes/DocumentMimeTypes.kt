package mimetypes

/**
 * The document types a merchant may pick for a manual bank-statement upload (the same list the
 * manual-upload screen offers to the system picker).
 */
object DocumentMimeTypes {
    val allowedDocumentMimeTypes: List<String> = listOf(
        "application/pdf",
        "application/msword",
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        "application/rtf",
        "image/png",
        "image/jpg",
        "image/jpeg",
    )
}
