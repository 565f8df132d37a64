package app.team.graphql

import uk.co.lorrolio.telriro.data.type.Role

/**
 * A team member's role; required.
 */
data class RoleData(
    val role: Role,
)
