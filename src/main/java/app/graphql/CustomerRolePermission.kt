package app.graphql

/**
 * Customer role permission.
 *
 * @param name: Permission name
 * @param title: Permission title
 * @param category: category for permission
 * @param enabled: Indicates if permission is enabled
 */
data class CustomerRolePermission(
    val name: String,
    val title: String,
    val category: String,
    val enabled: Boolean,
)
