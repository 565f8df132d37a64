/*
 * Detail row with a name, a value and an optional description.
 */
package teams.ui

data class UiRoleEntity(override val name: String, override val value: String, val description: String?) : UiTeamMemberDetailsItemEntity()
