/*
 * Describes the UpdateContactRoleLocations GraphQL mutation: it sends a contactId and an
 * EditContactRoleLocationsInput payload and parses the reply into UpdateContactRoleLocationsData.
 * The runtime writes the variables through serializeVariables and reads the response with the
 * adapter from adapter(). The document selects no subfields of updateContactRoleLocations, so the
 * reply carries one bare value.
 */
package app.invite

import app.graphql.dataField
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql.adapter5.UpdateContactRoleLocationsAdapter
import app.graphql.adapters2.DorvoNexEnumAdapters
import app.graphql.input.EditContactRoleLocationsInput
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

data class UpdateContactRoleLocationsMutation(val contactId: String, val payload: EditContactRoleLocationsInput) : Mutation<UpdateContactRoleLocationsData> {
  override fun rootField() = dataField("Mutation")

  override fun adapter(): Adapter<UpdateContactRoleLocationsData> =
      UpdateContactRoleLocationsAdapter.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("contactId")
    StringAdapter.toJson(writer, customScalarAdapters, contactId)
    writer.name("payload")
    // The input object is written through its object adapter; the key names must match $contactId
    // and $payload in the document.
    DorvoNexEnumAdapters.editContactRoleLocationsInputAdapter.obj(false).toJson(writer, customScalarAdapters, payload)
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  companion object {
    const val OPERATION_ID: String = "5bbcdd9e34e13f7c517939dea57a7efb7ebda971c250f2471fab275b094e729e"

    const val OPERATION_NAME: String = "UpdateContactRoleLocations"

    const val OPERATION_DOCUMENT: String =
        "mutation UpdateContactRoleLocations(${'$'}contactId: ID!, ${'$'}payload: EditContactRoleLocationsInput!) { updateContactRoleLocations(contactId: ${'$'}contactId, payload: ${'$'}payload) }"
  }
}
