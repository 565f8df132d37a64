/*
 * Converts a TradingAddress to and from one JSON object with a required __typename and an optional
 * formattedAddress. fromJson keeps the last value seen for each field and throws only when
 * __typename never arrives. toJson writes both names in that order, with JSON null when
 * formattedAddress is null.
 */
package app.graphql.adapter2

import app.ixtavel.TradingAddress
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TradingAddressAdapter : Adapter<TradingAddress> {
  val RESPONSE_NAMES = listOf(
    "__typename",
    "formattedAddress"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TradingAddress {
    var typename: String? = null
    var formattedAddress: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> formattedAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // IxtaVelAdapter reads this through nullable(), so a null tradingAddress never gets here; only
    // an object lacking __typename fails at this !!.
    return TradingAddress(typename!!, formattedAddress)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TradingAddress) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("formattedAddress")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedAddress)
  }
}
