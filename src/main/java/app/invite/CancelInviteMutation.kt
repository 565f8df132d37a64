package app.invite

import app.graphql.adapter5.CancelInviteDataAdapter
import app.json.JsonWriter
import com.apollographql.apollo3.api.F_2
import com.apollographql.apollo3.api.H_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2

data class CancelInviteMutation(val inviteId: String) : F_2<CancelInviteData> {
  override fun b(): H_2<CancelInviteData> = d_2.c(CancelInviteDataAdapter.instance, false)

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
    const val OPERATION_ID: String = "46ca3c129bcc2d89ba790b62f998ffa7f9ea38fff42d3f7307bd3a1b860eb657"

    const val OPERATION_NAME: String = "CancelInvite"

    /**
     * Two branches: Invite fields, or errorType from CancelInviteError. ${'$'} yields a literal
     * dollar.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation CancelInvite(${'$'}inviteId: ID!) { cancelInvite(inviteId: ${'$'}inviteId) { __typename ... on Invite { inviteId role email customerId status createdAt createdBy { contactId firstName lastName emailAddress phoneNumbers { __typename ...PhoneNumber } } } ... on CancelInviteError { errorType } } }  fragment PhoneNumber on PhoneNumber { __typename countryIsoAlpha3 internationalCallingCode telephoneNumber }"
  }
}
