/*
 * Converts one remote payment setting, a pair of required strings named header and value, to a
 * RemotePaymentSetting and back. RemotePaymentAdapter2 applies it to each element of its settings
 * array.
 */
package app.graphql.adapter4

import app.graphql.RemotePaymentSetting
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

object RemotePaymentSettingAdapter : Adapter<RemotePaymentSetting> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): RemotePaymentSetting {
        var header: String? = null
        var value: String? = null
        while (true) {
            // Index 0 is header and index 1 is value, matching their positions in RESPONSE_NAMES.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> header = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Each !! check throws if its string was absent; for example, {"header":"h"} leaves value
        // null, and value!! throws.
        return RemotePaymentSetting(header = header!!, value = value!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RemotePaymentSetting
    ) {
        writer.name("header")
        StringAdapter.toJson(writer, customScalarAdapters, value.header)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_NAMES =
        listOf(*arrayOf("header", "value"))
}
