/*
 * Team member item with name and contact id; role, status nullable.
 */
package app.ui.users

data class UiActiveUserItemEntity(
    override val role: String?,
    override val status: String?,
    val name: String,
    val contactId: String
) : TeamMemberInvite()
