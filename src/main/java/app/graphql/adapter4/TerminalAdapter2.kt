/*
 * Decodes a terminal object into DorvoNexInfo and encodes it back. serialNumber is optional, while
 * terminalId and name are required strings. fromJson collects the fields in whatever order they
 * arrive and checks that the required ones are present only when it builds the result.
 */
package app.graphql.adapter4

import app.graphql.DorvoNexInfo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TerminalAdapter2 : Adapter<DorvoNexInfo> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DorvoNexInfo {
        var serialNumber: String? = null
        var terminalId: String? = null
        var name: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Only serialNumber goes through NullableStringAdapter, so a JSON null there is
                // kept as null. The same value for terminalId or name would not be accepted.
                0 -> serialNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> terminalId = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // terminalId and name are asserted with !!, so an object lacking either one throws, while
        // serialNumber passes through as null.
        return DorvoNexInfo(
                serialNumber = serialNumber,
                terminalId = terminalId!!,
                name = name!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DorvoNexInfo) {
        writer.name("serialNumber")
        // Fields are written in the same order as RESPONSE_NAMES, and a null serialNumber is
        // written explicitly rather than left out.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.serialNumber)
        writer.name("terminalId")
        StringAdapter.toJson(writer, customScalarAdapters, value.terminalId)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    val RESPONSE_NAMES = listOf("serialNumber", "terminalId", "name")
}
