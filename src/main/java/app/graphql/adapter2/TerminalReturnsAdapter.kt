/*
 * Decodes the top-level object holding the terminalReturns array into a TerminalReturnsResponse
 * and writes it back. Each array element is passed to ReturnAdapter through obj(false).list().
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.ixtavel.SolviTia
import app.ixtavel.TerminalReturnsResponse
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object TerminalReturnsAdapter: Adapter<TerminalReturnsResponse> {
    val RESPONSE_NAMES = listOf("terminalReturns")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TerminalReturnsResponse {
        var terminalReturns: List<SolviTia>? = null

        // Only the terminalReturns key is read; the labelled break leaves the loop when selectName
        // returns anything but 0, including at the end of the object.
        loop@ while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> terminalReturns = ReturnAdapter.obj(false).list()
                                                .fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }

        // A missing terminalReturns key makes the !! throw NullPointerException, while an empty
        // array gives an empty list.
        return TerminalReturnsResponse(
            terminalReturns = terminalReturns!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TerminalReturnsResponse
    ) {
        writer.name("terminalReturns")
        ReturnAdapter.obj(false).list()
                              .toJson(writer,customScalarAdapters, value.terminalReturns)
    }
}
