/*
 * Maps an object with a single optional formattedAddress string to TradingAddressText and back.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.ixtavel.TradingAddressText
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object TradingAddressAdapter2: Adapter<TradingAddressText> {
    val RESPONSE_NAMES = listOf("formattedAddress")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TradingAddressText {
        var formattedAddress: String? = null

        // A missing key and a JSON null both leave formattedAddress null, so neither case makes
        // fromJson throw.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> formattedAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                  break
                }
            }
        }

        return TradingAddressText(
            formattedAddress = formattedAddress
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TradingAddressText
    ) {
        // The key is written even when formattedAddress is null, which produces an explicit JSON
        // null.
        writer.name("formattedAddress")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedAddress)
    }
}
