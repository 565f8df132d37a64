package app.invite

import com.apollographql.apollo3.api.E_2

data class CancelInviteData(val cancelInvite: CancelInvite) : E_2 {
  /**
   * Printed as Data, matching the GraphQL response root rather than the class name.
   */
  override fun toString(): String = "Data(cancelInvite=$cancelInvite)"
}
