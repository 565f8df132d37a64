package app.graphql.input

import com.apollographql.apollo3.api.Optional

/**
 * Where an uploaded file is stored. isPublic and newFileName are left out of the request while
 * Absent.
 */
data class UploadFileInput(
    val folderPath: String,
    val isPublic: Optional<Boolean> = Optional.Absent,
    val newFileName: Optional<String?> = Optional.Absent
)
