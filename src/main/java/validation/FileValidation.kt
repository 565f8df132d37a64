package validation

import android.content.Context
import app.base.NamedEntity
import mimetypes.DocumentMimeTypes

/**
 * Checks the bank statements picked for a manual upload; holds the context their names, types and
 * sizes are read through.
 */
class FileValidator(val context: Context) {
    companion object {
        /** Statements are uploaded as the types the upload screen's picker offers (PDF, Word, RTF, images: the camera's photos too). */
        @JvmField
        val SUPPORTED_MIME_TYPES: List<String> = DocumentMimeTypes.allowedDocumentMimeTypes
    }
}

/**
 * The outcome of checking one picked file; an error carries the message the upload screen shows
 * in its error dialog.
 */
sealed class FileValidationResult(message: String) : NamedEntity(message)

/** Already the most files one application takes. */
class FileLimitError(message: String) : FileValidationResult(message)

/** A file with this name is already uploaded. */
class DuplicateFileError(message: String) : FileValidationResult(message)

/** Not a supported file type. */
class FileFormatError(message: String) : FileValidationResult(message)

/** Larger than the size limit. */
class FileSizeError(message: String) : FileValidationResult(message)

/** The file can be uploaded. */
object FileValid : FileValidationResult("")
