/*
 * Describes the DeclineInvite mutation: it sends one invite ID as a variable and parses the reply
 * with RejectInviteMutationAdapter into RejectInviteData.
 */
package app.funding

import app.graphql.dataField
import app.graphql.adapter3.RejectInviteMutationAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DeclineInviteMutation(
    val inviteId: String,
) : Mutation<RejectInviteData> {
    override fun id(): String =
        "4c9ebaff6509fd9f14544e27cf7f65d6ae6ff2949e0cffdb6921c57542c1a6d6"

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * The operation is named DeclineInvite, but the server field it calls is rejectInvite. That is
     * why the result types carry the RejectInvite names.
     */
    override fun name(): String = "DeclineInvite"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        writer.apply {
            name("inviteId")
            StringAdapter.toJson(this, customScalarAdapters, inviteId)
        }
    }

    override fun rootField() = dataField("Mutation")

    override fun adapter(): Adapter<RejectInviteData> {
        return RejectInviteMutationAdapter.obj()
    }

    companion object {
        /**
         * Only inviteId is selected from the result, which is the one field RejectInvite holds.
         */
        const val OPERATION_DOCUMENT: String = "mutation DeclineInvite(\$inviteId: ID!) { rejectInvite(inviteId: \$inviteId) { inviteId } }"
    }
}
