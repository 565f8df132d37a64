/*
 * Pairs a permission's name and title with whether it is enabled.
 */
package app.teams.entity

data class PermissionEntity(
    val name: String,
    val title: String,
    val enabled: Boolean
)
