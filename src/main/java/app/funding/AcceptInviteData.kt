/*
 * Wraps an AcceptInvite as the Apollo mutation data, so equality, hash and text all delegate to
 * that one field.
 */
package app.funding

import com.apollographql.apollo3.api.Mutation

class AcceptInviteData(
  val acceptInvite: AcceptInvite
) : Mutation.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AcceptInviteData) return false
    if (acceptInvite != other.acceptInvite) return false
    return true
  }

  override fun hashCode(): Int = acceptInvite.hashCode()

  override fun toString(): String = "Data(acceptInvite=$acceptInvite)"
}
