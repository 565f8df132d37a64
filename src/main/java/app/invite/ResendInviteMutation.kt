/*
 * Describes the ResendInvite GraphQL mutation, which calls the renewInvite field with one inviteId
 * and parses the reply into RenewInviteData. The runtime writes the variables through
 * serializeVariables and reads the response with the adapter from adapter(). Its selection matches
 * CancelInvite's Invite branch, including createdBy and the PhoneNumber fragment, but it has no
 * error branch.
 */
package app.invite

import app.graphql.dataField
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql.adapter5.RenewInviteDataAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

data class ResendInviteMutation(val inviteId: String) : Mutation<RenewInviteData> {
  override fun rootField() = dataField("Mutation")

  override fun adapter(): Adapter<RenewInviteData> = RenewInviteDataAdapter.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("inviteId")
    StringAdapter.toJson(writer, customScalarAdapters, inviteId)
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  companion object {
    const val OPERATION_ID: String = "302b80961a59f91f8aba5262240621c2a161226ed3925f65a3dc3e241ed541f9"

    const val OPERATION_NAME: String = "ResendInvite"

    /**
     * The reply is keyed by the root field renewInvite, not by the operation name ResendInvite.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation ResendInvite(${'$'}inviteId: ID!) { renewInvite(inviteId: ${'$'}inviteId) { __typename ... on Invite { inviteId role email customerId status createdAt createdBy { contactId firstName lastName emailAddress phoneNumbers { __typename ...PhoneNumber } } } } }  fragment PhoneNumber on PhoneNumber { __typename countryIsoAlpha3 internationalCallingCode telephoneNumber }"
  }
}
