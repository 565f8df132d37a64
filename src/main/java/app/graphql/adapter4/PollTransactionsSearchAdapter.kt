package app.graphql.adapter4

import app.graphql.PollTransactionsSearch
import app.graphql.PollTransactionsSearchData
import app.json.JsonReader
import app.json.JsonWriter
import com.apollographql.apollo3.api.a
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2

object PollTransactionsSearchAdapter :
    a<PollTransactionsSearchData> {
    /**
     * Only pollTransactionsSearch is recognised; any other selectName result ends the loop.
     */
    val responseNames = listOf("pollTransactionsSearch")

    override fun a(reader: JsonReader, customScalarAdapters: o_2): PollTransactionsSearchData {
        var pollTransactionsSearch: PollTransactionsSearch? = null
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> {
                    pollTransactionsSearch =
                        d_2.c(
                            NewTransactionsAdapter,
                            false
                        ).a(
                            reader,
                            customScalarAdapters
                        )
                }
                else -> {
                    break@loop
                }
            }
        }
        // The field is required: if its key never appeared, the !! throws NullPointerException.
        return PollTransactionsSearchData(
                pollTransactionsSearch = pollTransactionsSearch!!
            )
    }

    override fun b(writer: JsonWriter, customScalarAdapters: o_2, value: PollTransactionsSearchData) {
        writer.name("pollTransactionsSearch")
        // This goes through the same d_2.c adapter as the read, without the d_2.b layer that
        // CustomerAdapter uses for its optional customer.
        d_2.c(
            NewTransactionsAdapter,
            false
        ).b(writer, customScalarAdapters, value.pollTransactionsSearch)
    }
}
