/*
 * Converts a registered company's name and address between JSON and RegisteredInformation2, and
 * both fields are optional. The address is passed to TypedWrapperAdapter, wrapped by obj with
 * buffering on and by nullable, so a JSON null address becomes null.
 */
package app.graphql.adapter4

import app.graphql.RegisteredAddress
import app.graphql.RegisteredInformation2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object RegisteredCompanyAdapter : Adapter<RegisteredInformation2> {
  val RESPONSE_NAMES = listOf("registeredName", "registeredAddress")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisteredInformation2 {
    var registeredName: String? = null
    var registeredAddress: RegisteredAddress? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> registeredName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) asks the object adapter to buffer the nested address before
        // TypedWrapperAdapter reads it. Every other nested object in these adapters uses
        // obj(false).
        1 -> registeredAddress = TypedWrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No assertion follows, so an object with neither field yields RegisteredInformation2 with
    // both values null.
    return RegisteredInformation2(registeredName, registeredAddress)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisteredInformation2) {
    writer.name("registeredName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.registeredName)
    writer.name("registeredAddress")
    TypedWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.registeredAddress)
  }
}
