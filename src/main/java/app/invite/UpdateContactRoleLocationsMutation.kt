package app.invite

import app.graphql.adapter5.UpdateContactRoleLocationsAdapter
import app.graphql.adapters2.DorvoNexEnumAdapters
import app.graphql.input.EditContactRoleLocationsInput
import app.json.JsonWriter
import com.apollographql.apollo3.api.F_2
import com.apollographql.apollo3.api.H_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2

data class UpdateContactRoleLocationsMutation(val contactId: String, val payload: EditContactRoleLocationsInput) : F_2<UpdateContactRoleLocationsData> {
  override fun b(): H_2<UpdateContactRoleLocationsData> =
      d_2.c(UpdateContactRoleLocationsAdapter, false)

  override fun a(writer: JsonWriter, customScalarAdapters: o_2) {
    writer.name("contactId")
    d_2.a.b(writer, customScalarAdapters, contactId)
    // Names must match $contactId and $payload in the document, written in that order.
    writer.name("payload")
    // payload is an input object, so it uses its own adapter instead of the writer used for
    // contactId.
    d_2.c(DorvoNexEnumAdapters.editContactRoleLocationsInputAdapter, false).b(writer, customScalarAdapters, payload)
  }

  override fun c(): String = OPERATION_ID

  override fun d(): String = OPERATION_DOCUMENT

  override fun e(): String = OPERATION_NAME

  companion object {
    /**
     * Keep this id and OPERATION_DOCUMENT in step; change them together.
     */
    const val OPERATION_ID: String = "5bbcdd9e34e13f7c517939dea57a7efb7ebda971c250f2471fab275b094e729e"

    const val OPERATION_NAME: String = "UpdateContactRoleLocations"

    /**
     * The mutation requests no fields, so the result stays untyped in the data class.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation UpdateContactRoleLocations(${'$'}contactId: ID!, ${'$'}payload: EditContactRoleLocationsInput!) { updateContactRoleLocations(contactId: ${'$'}contactId, payload: ${'$'}payload) }"
  }
}
