/*
 * Names five states of a team member's invite.
 */
package uk.co.lorrolio.telriro.teams.impl.domain.entity

enum class TeamMemberInviteStatus {
    ACTIVE,
    PENDING,
    REVOKED,
    EXPIRED,
    REJECTED
}
