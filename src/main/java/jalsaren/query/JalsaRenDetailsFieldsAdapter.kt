/*
 * Decodes one jalsaRenDetails object in two passes over the same object. First only __typename is
 * pulled out, then the reader is rewound and the whole object is given to the aliased fragment
 * adapter. Writing mirrors this: __typename is emitted first, then the fragment adapter adds its
 * own fields into the same object.
 */
package jalsaren.query

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.search.JalsaRenDetails
import app.terminal.TerminalDeviceAdapter as JalsaRenFragmentAdapter

internal object JalsaRenDetailsFieldsAdapter : Adapter<JalsaRenDetails> {

    val responseNames = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JalsaRenDetails {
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
        // If __typename was absent, the !! throws, so decoding fails instead of building a value
        // without a type.
        return JalsaRenDetails(typename!!, jalsaRenFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JalsaRenDetails) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        JalsaRenFragmentAdapter.toJson(writer, customScalarAdapters, value.jalsaRenDetails)
    }
}
