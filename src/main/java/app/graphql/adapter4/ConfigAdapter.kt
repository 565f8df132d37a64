package app.graphql.adapter4

import app.account.LocationDetailsAdapter
import app.graphql.LocationWithPriveDex
import app.graphql.RemotePayment2
import app.graphql.TypenameId
import app.json.JsonReader
import app.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters

/**
 * Reads the location's own four fields, then reads the same object a second time for the location
 * details.
 */
internal object ConfigAdapter : Adapter<LocationWithPriveDex> {

    val RESPONSE_NAMES = listOf("__typename", "priveDex", "remotePayments", "transferReference")

    @Suppress("ConvertObjectToDataObject")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocationWithPriveDex {
        var __typename: String? = null
        var priveDex: List<TypenameId>? = null
        var remotePayments: List<RemotePayment2>? = null
        var transferReference: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // The list itself may be null or absent, but its elements are required.
                1 -> priveDex = Adapters.nullable(Adapters.list(Adapters.obj(TypenameIdAdapter, true))).fromJson(reader, customScalarAdapters)
                2 -> remotePayments = Adapters.nullable(
                    Adapters.list(
                        Adapters.obj(RemotePaymentAdapter)
                    )
                ).fromJson(reader, customScalarAdapters)
                3 -> transferReference = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding lets LocationDetailsAdapter read this object again from its start, including
        // keys this loop already consumed. Without it the reader stays past the end of those keys.
        reader.rewind()
        val locationDetails = LocationDetailsAdapter.fromJson(reader, customScalarAdapters)
        // Only __typename is required. priveDex, remotePayments and transferReference stay
        // null when absent.
        return LocationWithPriveDex(
            __typename = __typename!!,
            priveDex = priveDex,
            remotePayments = remotePayments,
            transferReference = transferReference,
            locationDetails = locationDetails
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocationWithPriveDex) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("priveDex")
        Adapters.nullable(Adapters.list(Adapters.obj(TypenameIdAdapter, true)))
            .toJson(writer, customScalarAdapters, value.priveDex)

        writer.name("remotePayments")
        Adapters.nullable(Adapters.list(Adapters.obj(RemotePaymentAdapter)))
            .toJson(writer, customScalarAdapters, value.remotePayments)
        writer.name("transferReference")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.transferReference)
        // No name() comes first, so the details fields are written flat into this same object,
        // matching how they were read from it.
        LocationDetailsAdapter.toJson(writer, customScalarAdapters, value.locationDetails)
    }
}
