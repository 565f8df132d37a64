/*
 * Converts an Address to and from one JSON object whose only field, formattedAddress, may be null.
 * Unlike the other address adapters, no __typename is read, so a missing field cannot fail the
 * read: an object without formattedAddress yields Address(null).
 */
package app.graphql.adapter2

import app.ixtavel.Address
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FormattedAddressAdapter : Adapter<Address> {
  val RESPONSE_NAMES = listOf(
    "formattedAddress"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Address {
    var formattedAddress: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> formattedAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Address(formattedAddress)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Address) {
    writer.name("formattedAddress")
    // A null formattedAddress is written as an explicit JSON null, not left out.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedAddress)
  }
}
