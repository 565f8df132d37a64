package validation

import android.content.Context
import app.base.NamedEntity

/**
 * Checks the bank statements picked for a manual upload; holds the context their names, types and
 * sizes are read through.
 */
class FileValidator(val context: Context) {
    companion object {
        /** Statements are uploaded as PDF files only. */
        @JvmField
        val SUPPORTED_MIME_TYPES: List<String> = listOf("application/pdf")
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
