/*
 * Holds the id of an invite. Equality and hash depend on that id alone.
 */
package app.funding

class OnInvite(
val inviteId: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OnInvite) return false
    if (inviteId != other.inviteId) return false
    return true
  }

  override fun hashCode(): Int = inviteId.hashCode()

  override fun toString(): String = "OnInvite(inviteId=$inviteId)"
}
