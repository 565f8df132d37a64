package app.invite

import app.graphql.adapter5.RenewInviteDataAdapter
import app.json.JsonWriter
import com.apollographql.apollo3.api.F_2
import com.apollographql.apollo3.api.H_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2

data class ResendInviteMutation(val inviteId: String) : F_2<RenewInviteData> {
  override fun b(): H_2<RenewInviteData> = d_2.c(RenewInviteDataAdapter, false)

  override fun a(writer: JsonWriter, customScalarAdapters: o_2) {
    // This name must match the $inviteId variable declared in OPERATION_DOCUMENT.
    writer.name("inviteId")
    d_2.a.b(writer, customScalarAdapters, inviteId)
  }

  override fun c(): String = OPERATION_ID

  override fun d(): String = OPERATION_DOCUMENT

  override fun e(): String = OPERATION_NAME

  companion object {
    /**
     * Keep this id and OPERATION_DOCUMENT in step; change them together.
     */
    const val OPERATION_ID: String = "302b80961a59f91f8aba5262240621c2a161226ed3925f65a3dc3e241ed541f9"

    const val OPERATION_NAME: String = "ResendInvite"

    /**
     * ${'$'} yields a literal dollar, since a bare $ would start a Kotlin template. The
     * PhoneNumber fragment follows the operation.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation ResendInvite(${'$'}inviteId: ID!) { renewInvite(inviteId: ${'$'}inviteId) { __typename ... on Invite { inviteId role email customerId status createdAt createdBy { contactId firstName lastName emailAddress phoneNumbers { __typename ...PhoneNumber } } } } }  fragment PhoneNumber on PhoneNumber { __typename countryIsoAlpha3 internationalCallingCode telephoneNumber }"
  }
}
