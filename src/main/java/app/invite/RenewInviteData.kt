/*
 * Top-level mutation response holding a single non-null renewInvite result.
 */
package app.invite

import com.apollographql.apollo3.api.Mutation

data class RenewInviteData(val renewInvite: RenewInvite) : Mutation.Data {

    override fun toString(): String = "Data(renewInvite=$renewInvite)"
}
