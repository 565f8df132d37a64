/*
 * Reads and writes the response object whose searchTapDevices field is a list of possibly null
 * entries, each handled by JalsaRenSummaryAdapter. The adapter chain is built inside out:
 * obj(true) buffers each entry object, nullable() lets an entry be null, and list() walks the JSON
 * array.
 */
package jalsaren.query

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.search.SearchJalsaRen
import app.search.SearchTapDevicesData

internal object SearchTapDevicesAdapter : Adapter<SearchTapDevicesData> {

    val responseNames = listOf("searchTapDevices")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTapDevicesData {
        var searchTapDevicesVar: List<SearchJalsaRen?>? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                // For example, [{...}, null] gives a two-item list whose second item is null.
                0 -> searchTapDevicesVar = JalsaRenSummaryAdapter.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The field is required, so the !! throws if it never appeared, while an empty array gives
        // an empty list.
        return SearchTapDevicesData(ArrayList(searchTapDevicesVar!!))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchTapDevicesData) {
        writer.name("searchTapDevices")
        JalsaRenSummaryAdapter.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.searchTapDevices as List<SearchJalsaRen?>)
    }
}
