/*
 * Flattens an invite into string key-value pairs for display or export. It takes the names of the
 * role and status and formats the creation date.
 */
package app.invite2

import app.teams.entity.InviteEntity
import dateformat.DateFormatter
import javax.inject.Inject

/**
 * Mapper from [InviteEntity] to [Map] of String to String
 */
class InviteEntityMapper @Inject constructor(
    dateFormatter: DateFormatter
) {

    /**
     * All five keys are always present; with no creator, added_by is an empty string rather than
     * null.
     */
    @Suppress("ComplexMethod")
    fun toMap(inviteEntity: InviteEntity): Map<String, String> =
        mapOf(
            "role" to inviteEntity.role.name,
            "email" to inviteEntity.email,
            "status" to inviteEntity.inviteStatus.name,
            "invited" to DateFormatter.formatDate(inviteEntity.createdAt, false),
            "added_by" to (inviteEntity.createdBy?.emailAddress ?: "")
        )

}
