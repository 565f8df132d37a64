/*
 * Reads and writes one CustomerLocation field by field: locationId as a required string,
 * tradingAddress through TypenameAdapter, and transferReference as a nullable string.
 * CustomerLocationsAdapter calls it for each list element, and its obj wrapper supplies the
 * surrounding object braces, so toJson writes only names and values.
 */
package app.location4

import app.customer.CustomerLocation
import app.customer.TradingAddress
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TradingLocationAdapter : Adapter<CustomerLocation> {
    val FIELD_NAMES =
        listOf(
            "locationId",
            "tradingAddress",
            "transferReference",
        )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CustomerLocation,
    ) {
        writer.name("locationId")
        StringAdapter.toJson(writer, customScalarAdapters, value.locationId)

        writer.name("tradingAddress")
        // The address is wrapped with obj(true), a buffered object, because TypenameAdapter
        // rewinds the reader to read the same object twice. nullable() lets a JSON null pass
        // through as null.
        TypenameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.tradingAddress)

        writer.name("transferReference")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.transferReference)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CustomerLocation {
        var locationId: String? = null
        var tradingAddress: TradingAddress? = null
        var transferReference: String? = null
        // Fields may arrive in any order. A missing tradingAddress or transferReference stays
        // null, but a missing locationId makes the !! below throw a NullPointerException.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> locationId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> tradingAddress = TypenameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                2 -> transferReference = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    return CustomerLocation(
                        locationId = locationId!!,
                        tradingAddress = tradingAddress,
                        transferReference = transferReference,
                    )
                }
            }
        }
    }
}
