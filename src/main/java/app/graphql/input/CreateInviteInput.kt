/*
 * Holds an invite's role and email; locationIds may be left absent.
 */
package app.graphql.input

import com.apollographql.apollo3.api.Optional
import uk.co.lorrolio.telriro.data.type.Role

data class CreateInviteInput(
    val role: Role,
    val email: String,
    val locationIds: Optional<List<String>>
)
