/*
 * Maps the cancelAccountVerificationAndLead mutation data to and from JSON, keeping the field's
 * value untyped. Reading and writing both go through NullableAnyAdapter, so whatever JSON shape
 * arrives is passed through unchanged.
 */
package app.graphql.adapter3

import app.funding.CancelAccountVerificationAndLeadData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CancelAccountVerificationAndLeadAdapter : Adapter<CancelAccountVerificationAndLeadData> {

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): CancelAccountVerificationAndLeadData {
    // Holds whatever NullableAnyAdapter produces, such as a scalar, map or list, or null.
    var cancelAccountVerificationAndLead: Any? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> cancelAccountVerificationAndLead = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // No required-field check is made, so a missing field and an explicit JSON null both produce a
    // null here.
    return CancelAccountVerificationAndLeadData(
      cancelAccountVerificationAndLead = cancelAccountVerificationAndLead
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CancelAccountVerificationAndLeadData
  ) {
    writer.name("cancelAccountVerificationAndLead")
    // Writes the value back with the same adapter, so maps and lists that were read earlier come
    // out as nested JSON.
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.cancelAccountVerificationAndLead)
  }

  val RESPONSE_NAMES: List<String> = listOf("cancelAccountVerificationAndLead")
}
