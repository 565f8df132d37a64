package app.invite

import com.apollographql.apollo3.api.E_2

data class CreateInviteData(val createInvite: CreateInvite) : E_2 {
  /**
   * Printed as Data, matching the GraphQL response root rather than the class name.
   */
  override fun toString(): String = "Data(createInvite=$createInvite)"
}
