/*
 * Decodes one searchTapDevices entry into SearchJalsaRen in the same two passes as the details
 * fields adapter: __typename is read, the reader is rewound, and the aliased fragment adapter
 * re-reads the whole object. SearchTapDevicesAdapter wraps this adapter in obj(true), which
 * buffers each entry so the rewind can return to its start.
 */
package jalsaren.query

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.search.SearchJalsaRen
import app.terminal.TerminalDeviceAdapter as JalsaRenFragmentAdapter

internal object JalsaRenSummaryAdapter : Adapter<SearchJalsaRen> {

    val responseNames = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchJalsaRen {
        var typename: String? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read from the same object
        reader.rewind()
        val jalsaRenFragment = JalsaRenFragmentAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename makes the !! throw rather than produce an entry with no type.
        return SearchJalsaRen(typename!!, jalsaRenFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchJalsaRen) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        JalsaRenFragmentAdapter.toJson(writer, customScalarAdapters, value.jalsaRenDetails)
    }
}
