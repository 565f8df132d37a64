/*
 * Converts a single DorvoNex between JSON and its model. The model keeps __typename and id at the
 * top and everything else inside a dorvoNexFullDetails fragment. fromJson makes two passes over
 * one JSON object: the first picks up __typename and id, then rewind() returns to the object's
 * start and DorvoNexFullDetailsAdapter reads it again for the fragment. That second pass needs a
 * rewindable reader, so callers wrap this adapter in obj(true). toJson writes one flat object
 * holding the top fields followed by every fragment field.
 */
package app.privedex.adapters

import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.account.DorvoNexFullDetailsAdapter
import app.account.LocationAdapter
import app.account.SupervisorCodeAuditTrailAdapter
import app.graphql.adapters2.DorvoNexEnumAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import privedex.DorvoNex
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

/**
 * Reads __typename and id itself, then passes the same JSON object to the full-details fragment
 * reader. Both parts end up in one DorvoNex.
 */
object DorvoNexAdapter : Adapter<DorvoNex> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DorvoNex {
    var __typename: String? = null
    var id: String? = null
    // The loop stops at the first selectName result that is neither 0 nor 1. Either value stays
    // null if its key is absent.
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again for the fragment's fields
    reader.rewind()
    val _field1 = DorvoNexFullDetailsAdapter.fromJson(reader, customScalarAdapters)

    // __typename and id are required. A missing key throws NullPointerException from !! after the
    // fragment has already been read.
    return DorvoNex(
        __typename = __typename!!,
        id = id!!,
        dorvoNexFullDetails = _field1
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DorvoNex) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    // From here on, the fragment's own fields, including its id, go into this same object with no
    // nested key. This matches how fromJson reads them from one object.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.dorvoNexFullDetails.id)

    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.dorvoNexFullDetails.name)

    writer.name("serialNumber")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.dorvoNexFullDetails.serialNumber)

    writer.name("terminalId")
    StringAdapter.toJson(writer, customScalarAdapters, value.dorvoNexFullDetails.terminalId)

    writer.name("manufacturerDescription")
    StringAdapter.toJson(writer, customScalarAdapters, value.dorvoNexFullDetails.manufacturerDescription)

    writer.name("collectionStatus")
    // collectionStatus, status and activationCodeState all use nullable enum adapters, so a null
    // enum is written as JSON null.
    DorvoNexEnumAdapters.collectionStatusAdapter.nullable().toJson(writer, customScalarAdapters, value.dorvoNexFullDetails.collectionStatus)

    writer.name("modelDescription")
    StringAdapter.toJson(writer, customScalarAdapters, value.dorvoNexFullDetails.modelDescription)

    writer.name("location")
    // location is a nested object written through obj(false), which adds its braces. A null
    // location becomes JSON null.
    LocationAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.dorvoNexFullDetails.location)

    writer.name("modelId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.dorvoNexFullDetails.modelId)

    writer.name("status")
    DorvoNexEnumAdapters.statusAdapter.nullable().toJson(writer, customScalarAdapters, value.dorvoNexFullDetails.status)

    writer.name("activationCode")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.dorvoNexFullDetails.activationCode)

    writer.name("activationCodeState")
    DorvoNexEnumAdapters.activationCodeStateAdapter.nullable().toJson(writer, customScalarAdapters, value.dorvoNexFullDetails.activationCodeState)

    writer.name("supervisorCode")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.dorvoNexFullDetails.supervisorCode)

    writer.name("supervisorCodeIsDefault")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.dorvoNexFullDetails.supervisorCodeIsDefault)

    writer.name("supervisorCodeAuditTrail")
    // Both the list and each entry may be null, so null and [null] are both accepted.
    SupervisorCodeAuditTrailAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.dorvoNexFullDetails.supervisorCodeAuditTrail)

    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.dorvoNexFullDetails.__typename)
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename", "id")
}
