package app.graphql.input

import com.apollographql.apollo3.api.Optional

/**
 * The primary constructor is private, so callers cannot set fingerprints, and locationIds is never
 * optional.
 */
data class JalsaRenSearchInput private constructor(
    val customerId: String,
    val locationIds: List<*>,
    val statuses: Optional<*>,
    val fingerprints: Optional<*>
) {
    // fingerprints are always sent as absent
    constructor(customerId: String, locationIds: List<*>, statuses: Optional<*>) :
        this(customerId, locationIds, statuses, Optional.Absent)
}
