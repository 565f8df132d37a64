/*
 * Maps a location JSON object to Location, made of a required locationId, an optional list of
 * remote payment accounts and an optional app config. Nested values go to AccountAdapter and
 * BrandingWrapperAdapter, each wrapped by obj(false) to handle the object boundaries. toJson
 * writes the three keys in the same order as RESPONSE_NAMES.
 */
package app.graphql.adapters

import app.features.Location
import app.features.RemotePayment
import app.features.RemotePaymentAppConfig
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object LocationAdapter : Adapter<Location> {
    private val RESPONSE_NAMES = listOf("locationId", "remotePayments", "remotePaymentAppConfig")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Location {
        var locationId: String? = null
        var remotePayments: List<RemotePayment>? = null
        var remotePaymentAppConfig: RemotePaymentAppConfig? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> locationId = StringAdapter.fromJson(reader, customScalarAdapters)
                // list().nullable() turns a JSON null for the whole list into null, but each
                // element must be a non-null account object. An empty array gives an empty list.
                1 -> remotePayments = AccountAdapter.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
                2 -> remotePaymentAppConfig = BrandingWrapperAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Only locationId is forced with !!. Absent payments or config stay null.
        return Location(locationId!!, remotePayments, remotePaymentAppConfig)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Location) {
        writer.name("locationId")
        StringAdapter.toJson(writer, customScalarAdapters, value.locationId)
        writer.name("remotePayments")
        AccountAdapter.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.remotePayments)
        writer.name("remotePaymentAppConfig")
        BrandingWrapperAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.remotePaymentAppConfig)
    }
}
