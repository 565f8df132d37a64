/*
 * Detail row holding a name and a value; equality covers both strings.
 */
package teams.ui

data class UiAddedByEntity(override val name: String, override val value: String) : UiTeamMemberDetailsItemEntity()
