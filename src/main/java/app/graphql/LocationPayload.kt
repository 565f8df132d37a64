package app.graphql

/**
 * The updated location of a successful nickname change.
 */
data class LocationPayload(
    val location: LocationNickname,
)
