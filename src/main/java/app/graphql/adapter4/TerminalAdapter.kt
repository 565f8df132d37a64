/*
 * Reads and writes DorvoNex, which has an optional serial number plus a required terminal id and
 * name. fromJson reads the optional field through NullableStringAdapter and the required ones
 * through StringAdapter, then builds the object once the JSON object runs out of names.
 */
package app.graphql.adapter4

import app.graphql.DorvoNex
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TerminalAdapter : Adapter<DorvoNex>{
    @JvmField
    val RESPONSE_NAMES = listOf("serialNumber", "terminalId", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DorvoNex {
        var serialNumber: String? = null
        var terminalId: String? = null
        var name: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> serialNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> terminalId = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Each !! throws NullPointerException if "terminalId" or "name" was absent. serialNumber
        // may be absent or null.
        return DorvoNex(serialNumber = serialNumber, terminalId = terminalId!!, name = name!!)

    }

    /**
     * Writes the three keys in RESPONSE_NAMES order into an object the caller opens, with
     * serialNumber as JSON null when unset.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DorvoNex) {
        writer.name("serialNumber")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.serialNumber)
        writer.name("terminalId")
        StringAdapter.toJson(writer, customScalarAdapters, value.terminalId)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
