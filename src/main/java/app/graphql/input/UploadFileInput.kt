package app.graphql.input

import com.apollographql.apollo3.api.Optional

/**
 * Where an uploaded file is stored: the folder is required; isPublic and newFileName are written
 * only when present.
 */
data class UploadFileInput(
    val folderPath: String,
    val isPublic: Optional<Boolean?> = Optional.Absent,
    val newFileName: Optional<String?> = Optional.Absent
)
