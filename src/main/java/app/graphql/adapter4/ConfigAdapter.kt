/*
 * Converts between a GraphQL response object and LocationWithPriveDex. fromJson reads four listed
 * keys, then rewinds the reader to the start of the object so that LocationDetailsAdapter can read
 * its own keys from that same object. This works only if the reader can rewind, which a buffered
 * obj(true) wrapper gives. toJson writes the four fields in a fixed order, then lets
 * LocationDetailsAdapter add its fields to the same object.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.account.LocationDetailsAdapter
import app.graphql.LocationWithPriveDex
import app.graphql.RemotePayment2
import app.graphql.DorvoNexSummary as TypenameId
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

internal object ConfigAdapter : Adapter<LocationWithPriveDex> {

    /**
     * The position of each name is the number selectName returns, so this list must stay in step
     * with the when branches in fromJson; for example, "remotePayments" at index 2 feeds the
     * RemotePaymentAdapter branch.
     */
    val RESPONSE_NAMES = listOf("__typename", "priveDex", "remotePayments", "transferReference")

    @Suppress("ConvertObjectToDataObject")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocationWithPriveDex {
        var __typename: String? = null
        var priveDex: List<TypenameId>? = null
        var remotePayments: List<RemotePayment2>? = null
        var transferReference: String? = null
        // Keys may arrive in any order, and a repeated key overwrites the earlier value. The loop
        // ends once selectName reports no further listed name.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers each element so TypenameIdAdapter can rewind inside it.
                // nullable() turns a JSON null for the whole list into null.
                1 -> priveDex = TypenameIdAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                2 -> remotePayments = RemotePaymentAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                3 -> transferReference = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without this rewind, LocationDetailsAdapter would start at the end of the object and see
        // none of its keys.
        reader.rewind()
        val locationDetails = LocationDetailsAdapter.fromJson(reader, customScalarAdapters)
        // Only __typename is required. priveDex, remotePayments and transferReference stay
        // null when absent.
        return LocationWithPriveDex(
            typename = __typename!!,
            priveDex = priveDex,
            remotePayments = remotePayments,
            transferReference = transferReference,
            locationDetails = locationDetails
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocationWithPriveDex) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("priveDex")
        TypenameIdAdapter.obj(true).list().nullable()
            .toJson(writer, customScalarAdapters, value.priveDex)

        writer.name("remotePayments")
        RemotePaymentAdapter.obj().list().nullable()
            .toJson(writer, customScalarAdapters, value.remotePayments)
        writer.name("transferReference")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.transferReference)
        // This call has no name before it, so its fields go into this same object, after
        // transferReference.
        LocationDetailsAdapter.toJson(writer, customScalarAdapters, value.locationDetails)
    }
}
