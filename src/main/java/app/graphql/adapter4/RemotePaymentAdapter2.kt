/*
 * Converts a remote payment JSON object to a RemotePayment and back, and hands its nested settings
 * array to RemotePaymentSettingAdapter. Of the five fields, only amexMid may be null. remoteId,
 * url, remotePaymentLocationType and remotePaymentSettings are read with non-null adapters and
 * checked with !! once the loop ends. Reading accepts the fields in any order, matched by their
 * position in RESPONSE_NAMES, while writing emits all five in list order.
 */
package app.graphql.adapter4

import app.graphql.RemotePayment
import app.graphql.RemotePaymentSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object RemotePaymentAdapter2 : Adapter<RemotePayment> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): RemotePayment {
        var remoteId: String? = null
        var amexMid: String? = null
        var url: String? = null
        var remotePaymentLocationType: String? = null
        var remotePaymentSettings: List<RemotePaymentSetting>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> remoteId = StringAdapter.fromJson(reader, customScalarAdapters)
                // Only amexMid uses NullableStringAdapter, so a JSON null here is accepted and
                // kept as null.
                1 -> amexMid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> remotePaymentLocationType =
                    StringAdapter.fromJson(reader, customScalarAdapters)
                // Each setting is an unbuffered object inside an array. The field is read without
                // nullable(), so it must be an array.
                4 -> remotePaymentSettings = RemotePaymentSettingAdapter
                    .obj(false)
                    .list()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Example: an object with remoteId, url and remotePaymentLocationType but no
        // remotePaymentSettings reaches this point with that list null, and
        // remotePaymentSettings!! throws.
        return RemotePayment(
            remoteId = remoteId!!, amexMid = amexMid,
            url = url!!, remotePaymentLocationType = remotePaymentLocationType!!,
            remotePaymentSettings = ArrayList(remotePaymentSettings!!)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RemotePayment
    ) {
        writer.name("remoteId")
        StringAdapter.toJson(writer, customScalarAdapters,
            value.remoteId
        )
        writer.name("amexMid")
        NullableStringAdapter.toJson(
            writer, customScalarAdapters,
            value.amexMid
        )
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters,
            value.url
        )
        writer.name("remotePaymentLocationType")
        StringAdapter.toJson(
            writer, customScalarAdapters, value.remotePaymentLocationType
        )
        // The settings are written as a JSON array of objects, one per setting, in list order.
        writer.name("remotePaymentSettings")
        RemotePaymentSettingAdapter
            .obj(false)
            .list()
            .toJson(
                writer, customScalarAdapters, value.remotePaymentSettings
            )
    }

    val RESPONSE_NAMES =
        listOf(
            *arrayOf(
                "remoteId",
                "amexMid",
                "url",
                "remotePaymentLocationType",
                "remotePaymentSettings"
            )
        )
}
