/*
 * Search input that callers build through the public constructor. That constructor takes location
 * IDs, statuses and collection statuses, and it fixes the remaining field itself.
 */
package app.graphql.input

import com.apollographql.apollo3.api.Optional

data class DorvoNexSearchInput private constructor(
    val locationIds: List<*>,
    val statuses: Optional<*>,
    val modelDescriptions: Optional<*>,
    val collectionStatuses: Optional<*>
) {
    // modelDescriptions are always sent as absent
    constructor(locationIds: List<*>, statuses: Optional<*>, collectionStatuses: Optional<*>) :
        this(locationIds, statuses, Optional.Absent, collectionStatuses)
}
