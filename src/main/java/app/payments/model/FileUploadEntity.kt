/*
 * Pairs an uploaded file's URL with its file name.
 */
package app.payments.model

data class FileUploadEntity(
    val fileUrl: String,
    val fileName: String
) {
}
