/*
 * Maps the acceptOffer field of a response to AcceptOfferData and back, keeping its value as an
 * untyped Any? that NullableAnyAdapter reads and writes, so a JSON null and an absent field both
 * leave acceptOffer null.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import app.funding.AcceptOfferData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AcceptAnyDataAdapter : Adapter<AcceptOfferData> {

    val RESPONSE_NAMES = listOf("acceptOffer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptOfferData {
        var acceptOffer: Any? = null

        while (true) {
            when (reader.selectName(AcceptAnyDataAdapter.RESPONSE_NAMES)) {
                // The value is kept in whatever shape NullableAnyAdapter reads it, so no field or
                // type check on the offer happens here.
                0 -> acceptOffer = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return AcceptOfferData(
            acceptOffer = acceptOffer
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptOfferData) {
        writer.name("acceptOffer")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.acceptOffer)
    }
}
