package app.graphql

/**
 * A location and its nickname, which may be unset.
 */
data class LocationNickname(
    val locationId: String,
    val nickname: String?,
)
