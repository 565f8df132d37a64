/*
 * Top-level data of DeclineInviteMutation, wrapping the rejectInvite field result.
 */
package app.funding

import com.apollographql.apollo3.api.Mutation

data class RejectInviteData(
    val rejectInvite: RejectInvite,
) : Mutation.Data {
    override fun toString(): String {
        return "Data(rejectInvite=$rejectInvite)"
    }
}
