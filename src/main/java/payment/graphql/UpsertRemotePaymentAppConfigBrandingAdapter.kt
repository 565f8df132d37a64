/*
 * Reads and writes the upsertRemotePaymentAppConfigBranding mutation result, keeping its single
 * field as an untyped value rather than a parsed object.
 */
package payment.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import graphql.payment.UpsertRemotePaymentAppConfigBrandingData

internal object UpsertRemotePaymentAppConfigBrandingAdapter :
    Adapter<UpsertRemotePaymentAppConfigBrandingData> {
    private val upsertRemotePaymentAppConfigBrandingFields =
        listOf("upsertRemotePaymentAppConfigBranding")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): UpsertRemotePaymentAppConfigBrandingData {
        // Unlike the other adapters here, this value has no !!, so a missing field yields data
        // holding null instead of throwing.
        var upsertRemotePaymentAppConfigBranding: Any? = null
        while (true) {
            when (reader.selectName(upsertRemotePaymentAppConfigBrandingFields)) {
                // NullableAnyAdapter accepts any JSON value: an object comes back as a map, an
                // array as a list, and a scalar or null as itself.
                0 -> upsertRemotePaymentAppConfigBranding =
                    NullableAnyAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }

        }
        return UpsertRemotePaymentAppConfigBrandingData(
            upsertRemotePaymentAppConfigBranding = upsertRemotePaymentAppConfigBranding
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpsertRemotePaymentAppConfigBrandingData
    ) {
        writer.name("upsertRemotePaymentAppConfigBranding")
        // The stored value is written back through the same adapter, so maps, lists, scalars and
        // null are each written as their JSON counterparts.
        NullableAnyAdapter.toJson(
            writer,
            customScalarAdapters,
            value.upsertRemotePaymentAppConfigBranding
        )
    }
}
