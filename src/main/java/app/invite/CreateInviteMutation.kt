/*
 * Describes the CreateInvite GraphQL mutation: it sends a customerId and a CreateInviteInput
 * payload and parses the reply into CreateInviteData. The runtime writes the variables through
 * serializeVariables and reads the answer with the adapter from adapter(). Unlike CancelInvite,
 * the Invite branch here asks for locationIds instead of createdAt and createdBy.
 */
package app.invite

import app.graphql.dataField
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql.adapter5.CreateInviteMutationAdapter
import app.graphql.adapters2.DorvoNexEnumAdapters
import app.graphql.input.CreateInviteInput
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

data class CreateInviteMutation(val customerId: String, val payload: CreateInviteInput) : Mutation<CreateInviteData> {
  override fun rootField() = dataField("Mutation")

  override fun adapter(): Adapter<CreateInviteData> = CreateInviteMutationAdapter.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("customerId")
    StringAdapter.toJson(writer, customScalarAdapters, customerId)
    writer.name("payload")
    // The payload is an input object, so it goes through its object adapter rather than a scalar
    // adapter; the names written here must match the $customerId and $payload variables in the
    // document.
    DorvoNexEnumAdapters.createInviteInputAdapter.obj(false).toJson(writer, customScalarAdapters, payload)
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  companion object {
    const val OPERATION_ID: String = "29a3536ad5ec44c4ca3babdd5c2137d493bb43eb98efe392d5b3c1da05db9394"

    const val OPERATION_NAME: String = "CreateInvite"

    const val OPERATION_DOCUMENT: String =
        "mutation CreateInvite(${'$'}customerId: ID!, ${'$'}payload: CreateInviteInput!) { createInvite(customerId: ${'$'}customerId, payload: ${'$'}payload) { __typename ... on Invite { inviteId role email customerId status locationIds } ... on CreateInviteError { errorType } } }"
  }
}
