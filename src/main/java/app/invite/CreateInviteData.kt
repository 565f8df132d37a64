/*
 * Top-level data of the CreateInvite mutation, holding its createInvite result.
 */
package app.invite

import com.apollographql.apollo3.api.Mutation

data class CreateInviteData(val createInvite: CreateInvite) : Mutation.Data {
  override fun toString(): String = "Data(createInvite=$createInvite)"
}
