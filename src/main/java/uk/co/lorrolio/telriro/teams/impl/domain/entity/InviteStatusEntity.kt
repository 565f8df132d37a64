/*
 * Names six invite states, including an UNKNOWN value.
 */
package uk.co.lorrolio.telriro.teams.impl.domain.entity

enum class InviteStatusEntity {
    PENDING,
    EXPIRED,
    DECLINED,
    CANCELLED,
    ACCEPTED,
    UNKNOWN;
}
