/*
 * Groups a role with its mutable list of named permission toggles.
 */
package app.graphql.input

import uk.co.lorrolio.telriro.data.type.Role

data class RolePermissions(
    val role: Role,
    val permissions: ArrayList<RolePermission>
)
