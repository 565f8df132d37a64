/*
 * Reads the path string of an export CSV response from a reader already positioned inside the
 * object. The caller opens and closes the braces.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.StringAdapter
import app.funding.OnExportCsvResponse
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

internal abstract class PathAdapter : Adapter<OnExportCsvResponse> {
    companion object {
        val selections =
            listOf(
                "path"
            )

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnExportCsvResponse {
            var path: String? = null
            loop@ while (true) {
                when (reader.selectName(selections)) {
                    // Fields other than path are skipped by selectName and never stored.
                    0 -> path = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // A response without path throws at the !!.
            return OnExportCsvResponse(path = path!!)
        }
    }
}
