/*
 * Holds the result of accepting an invite as a __typename plus two nullable branches, one for an
 * invite and one for an accept-invite error. Equality compares all three fields.
 */
package app.funding

class AcceptInvite(
val __typename: String,
val onInvite: OnInvite?,
val onAcceptInviteError: OnAcceptInviteError?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AcceptInvite) return false
    if (__typename != other.__typename) return false
    if (onInvite != other.onInvite) return false
    if (onAcceptInviteError != other.onAcceptInviteError) return false
    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    // The hash takes only inviteId and errorType from the branches, with 0 for a null branch, and
    // multiplies by 31 at each step.
    result = 31 * result + (onInvite?.inviteId?.hashCode() ?: 0)
    result = 31 * result + (onAcceptInviteError?.errorType?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "AcceptInvite(__typename=$__typename, onInvite=$onInvite, onAcceptInviteError=$onAcceptInviteError)"
}
