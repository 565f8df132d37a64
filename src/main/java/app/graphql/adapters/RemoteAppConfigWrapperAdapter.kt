/*
 * Reads a location object that carries only an optional remotePaymentAppConfig into Location2 and
 * writes it back. The config's contents pass through obj(false).nullable() to SettingsAdapter in
 * both directions.
 */
package app.graphql.adapters

import app.features.Location2
import app.features.RemotePaymentAppConfig2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object RemoteAppConfigWrapperAdapter : Adapter<Location2> {
    private val RESPONSE_NAMES = listOf("remotePaymentAppConfig")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Location2 {
        var remotePaymentAppConfig: RemotePaymentAppConfig2? = null
        // Only the remotePaymentAppConfig key is matched. The loop stops at the first selectName
        // result other than 0.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> remotePaymentAppConfig = SettingsAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // With the key absent or JSON null, Location2 receives null.
        return Location2(remotePaymentAppConfig)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Location2) {
        writer.name("remotePaymentAppConfig")
        SettingsAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.remotePaymentAppConfig)
    }
}
