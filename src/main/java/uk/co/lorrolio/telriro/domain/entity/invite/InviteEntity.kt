package uk.co.lorrolio.telriro.domain.entity.invite

/**
 * Entity class for invites.
 */
class InviteEntity {
    /**
     * InviteEntity holds no state; it only gives InviteStatus its namespace.
     */
    enum class InviteStatus {
        Pending,
        Revoked,
        Expired,
        Rejected,
        Accepted;

        /** The statuses under the upper-case names the start-up invite dialogs compare with. */
        companion object {
            @JvmField
            val REJECTED = Rejected

            @JvmField
            val ACCEPTED = Accepted
        }
    }
}
