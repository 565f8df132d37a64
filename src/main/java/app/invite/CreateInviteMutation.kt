package app.invite

import app.graphql.adapter5.CreateInviteMutationAdapter
import app.graphql.adapters2.DorvoNexEnumAdapters
import app.graphql.input.CreateInviteInput
import app.json.JsonWriter
import com.apollographql.apollo3.api.F_2
import com.apollographql.apollo3.api.H_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2

data class CreateInviteMutation(val customerId: String, val payload: CreateInviteInput) : F_2<CreateInviteData> {
  override fun b(): H_2<CreateInviteData> = d_2.c(CreateInviteMutationAdapter, false)

  override fun a(writer: JsonWriter, customScalarAdapters: o_2) {
    // Names must match $customerId and $payload in the document, written in that order.
    writer.name("customerId")
    d_2.a.b(writer, customScalarAdapters, customerId)
    writer.name("payload")
    // payload is an input object, so it uses its own adapter instead of the writer used for
    // customerId.
    d_2.c(DorvoNexEnumAdapters.createInviteInputAdapter, false).b(writer, customScalarAdapters, payload)
  }

  override fun c(): String = OPERATION_ID

  override fun d(): String = OPERATION_DOCUMENT

  override fun e(): String = OPERATION_NAME

  companion object {
    /**
     * Keep this id and OPERATION_DOCUMENT in step; change them together.
     */
    const val OPERATION_ID: String = "29a3536ad5ec44c4ca3babdd5c2137d493bb43eb98efe392d5b3c1da05db9394"

    const val OPERATION_NAME: String = "CreateInvite"

    /**
     * Returns either Invite fields including locationIds, or errorType from CreateInviteError.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation CreateInvite(${'$'}customerId: ID!, ${'$'}payload: CreateInviteInput!) { createInvite(customerId: ${'$'}customerId, payload: ${'$'}payload) { __typename ... on Invite { inviteId role email customerId status locationIds } ... on CreateInviteError { errorType } } }"
  }
}
