/*
 * Search input for one customer over a list of location IDs. Statuses are wrapped in Optional, so
 * they can be absent, present with a list, or present as null.
 */
package app.graphql.input

import com.apollographql.apollo3.api.Optional
import uk.co.lorrolio.telriro.data.type.JalsaRenStatus

data class JalsaRenSearchInput private constructor(
    val customerId: String,
    val locationIds: List<String>,
    val statuses: Optional<List<JalsaRenStatus>?>,
    val fingerprints: Optional<List<String>?>
) {
    // fingerprints are always sent as absent
    constructor(customerId: String, locationIds: List<String>, statuses: Optional<List<JalsaRenStatus>?>) :
        this(customerId, locationIds, statuses, Optional.Absent)
}
