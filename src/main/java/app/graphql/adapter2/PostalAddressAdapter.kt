/*
 * Converts a DeliveryAddress to and from one JSON object with a required __typename and an
 * optional formattedAddress and postcode. fromJson fills one local per field by its index in
 * RESPONSE_NAMES and throws only when __typename is missing. toJson writes all three names, using
 * JSON null for an absent address or postcode.
 */
package app.graphql.adapter2

import app.ixtavel.DeliveryAddress
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps the deliveryAddress object onto DeliveryAddress. IxtaVelAdapter uses it for its
 * deliveryAddress field.
 */
object PostalAddressAdapter : Adapter<DeliveryAddress> {
  /**
   * "postcode" at index 2 feeds branch 2, so this list and the when branches must change together.
   */
  val RESPONSE_NAMES = listOf(
    "__typename",
    "formattedAddress",
    "postcode"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeliveryAddress {
    var typename: String? = null
    var formattedAddress: String? = null
    var postcode: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> formattedAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> postcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An object with only __typename yields a DeliveryAddress whose formattedAddress and postcode
    // are both null.
    return DeliveryAddress(typename!!, formattedAddress, postcode)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeliveryAddress) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("formattedAddress")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedAddress)

    writer.name("postcode")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.postcode)
  }
}
