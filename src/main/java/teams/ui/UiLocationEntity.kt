/*
 * Detail row with an optional description and a list of ids; each id may be null.
 */
package teams.ui

data class UiLocationEntity(
    override val name: String,
    override val value: String,
    val description: String?,
    val locationIds: List<String?>,
) : UiTeamMemberDetailsItemEntity()
