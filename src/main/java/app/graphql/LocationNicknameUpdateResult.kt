package app.graphql

/**
 * Result of updateLocationNickname: location on success, error otherwise, chosen by typename.
 */
data class LocationNicknameUpdateResult(
    val typename: String,
    val location: LocationPayload?,
    val error: ErrorMessage?,
)
