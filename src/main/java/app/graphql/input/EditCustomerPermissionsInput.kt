package app.graphql.input

/**
 * The payload of editCustomerPermissions: the permissions to set, one entry per role.
 */
data class EditCustomerPermissionsInput(
    val roles: List<RolePermissions>
)
