/*
 * Maps PollTransactionsSearchData to and from a JSON object with one required
 * "pollTransactionsSearch" field, and hands the nested object to NewTransactionsAdapter in both
 * directions. fromJson stores the field by its index in responseNames and stops at the first name
 * that selectName cannot match. toJson writes the key and then the nested object.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.obj
import app.graphql.PollTransactionsSearch
import app.graphql.PollTransactionsSearchData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object PollTransactionsSearchAdapter :
    Adapter<PollTransactionsSearchData> {
    val responseNames = listOf("pollTransactionsSearch")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PollTransactionsSearchData {
        var pollTransactionsSearch: PollTransactionsSearch? = null
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> {
                    // Unlike CustomerAdapter, this call has no nullable() wrapper, so the nested
                    // value is taken as a non-null object.
                    pollTransactionsSearch =
                        NewTransactionsAdapter.obj(false).fromJson(
                            reader,
                            customScalarAdapters
                        )
                }
                else -> {
                    break@loop
                }
            }
        }
        // The field is mandatory. If the key never appeared, the local is still null, and the !!
        // throws NullPointerException instead of building the data.
        return PollTransactionsSearchData(
                pollTransactionsSearch = pollTransactionsSearch!!
            )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PollTransactionsSearchData) {
        writer.name("pollTransactionsSearch")
        // This goes through the same DoubleAdapter adapter as the read, without the IntAdapter layer that
        // CustomerAdapter uses for its optional customer.
        NewTransactionsAdapter.obj(false).toJson(writer, customScalarAdapters, value.pollTransactionsSearch)
    }
}
