/*
 * Describes the CancelInvite GraphQL mutation for the Apollo runtime: it sends one inviteId
 * variable and parses the reply into CancelInviteData. The runtime gets the operation id, name and
 * document text from this class, calls serializeVariables to write the variables, and reads the
 * response through the adapter from adapter().
 */
package app.invite

import app.graphql.dataField
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql.adapter5.CancelInviteDataAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

data class CancelInviteMutation(val inviteId: String) : Mutation<CancelInviteData> {
  override fun rootField() = dataField("Mutation")

  /**
   * obj(false) wraps the data adapter as an unbuffered object adapter.
   */
  override fun adapter(): Adapter<CancelInviteData> = CancelInviteDataAdapter.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("inviteId")
    // Writes inviteId as a JSON string; the document declares it as ID!, so it must not be null.
    StringAdapter.toJson(writer, customScalarAdapters, inviteId)
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  companion object {
    const val OPERATION_ID: String = "46ca3c129bcc2d89ba790b62f998ffa7f9ea38fff42d3f7307bd3a1b860eb657"

    const val OPERATION_NAME: String = "CancelInvite"

    const val OPERATION_DOCUMENT: String =
        "mutation CancelInvite(${'$'}inviteId: ID!) { cancelInvite(inviteId: ${'$'}inviteId) { __typename ... on Invite { inviteId role email customerId status createdAt createdBy { contactId firstName lastName emailAddress phoneNumbers { __typename ...PhoneNumber } } } ... on CancelInviteError { errorType } } }  fragment PhoneNumber on PhoneNumber { __typename countryIsoAlpha3 internationalCallingCode telephoneNumber }"
  }
}
