package app.graphql.input

import com.apollographql.apollo3.api.Optional
import uk.co.lorrolio.telriro.data.type.Role

/**
 * The payload of updateContactRoleLocations. An Absent locationIds is left out of the request.
 */
data class EditContactRoleLocationsInput(
    val customerId: String,
    val role: Role,
    val locationIds: Optional<List<String>?> = Optional.Absent
)
