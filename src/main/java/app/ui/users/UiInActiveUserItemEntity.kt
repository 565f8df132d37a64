/*
 * Team member item with email and invite id; role, status nullable.
 */
package app.ui.users

data class UiInActiveUserItemEntity(
    override val role: String?,
    override val status: String?,
    val email: String,
    val inviteId: String
) : TeamMemberInvite()
