/*
 * Pairs a permission name with a flag for whether it is enabled.
 */
package app.graphql.input

data class RolePermission(
    val name: String,
    val enabled: Boolean
)
