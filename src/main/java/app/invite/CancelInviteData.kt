/*
 * Top-level data of the CancelInvite mutation, holding its cancelInvite result.
 */
package app.invite

import com.apollographql.apollo3.api.Mutation

data class CancelInviteData(val cancelInvite: CancelInvite) : Mutation.Data {
  override fun toString(): String = "Data(cancelInvite=$cancelInvite)"
}
