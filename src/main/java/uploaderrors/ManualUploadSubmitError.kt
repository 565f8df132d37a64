package uploaderrors

/** Why submitting the manual upload failed; [name] is what the error dialog shows. */
data class ManualUploadSubmitError(val name: String)
