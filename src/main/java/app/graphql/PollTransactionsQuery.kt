/*
 * Builds the PollTransactionsSearch query for the Apollo client. serializeVariables writes the
 * single search variable as a JSON object, and adapter() parses the reply into
 * PollTransactionsSearchData. document(), id() and name() supply the query text, its id and the
 * operation name that the client sends. The shape written here must match the $search declaration
 * in OPERATION_DOCUMENT.
 */
package app.graphql

import app.graphql.adapter4.PollTransactionsSearchAdapter
import app.graphql.adapters2.ApolloAdapters
import app.graphql.input.PollTransactionSearchInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Asks whether transactions matching the filters arrived after searchDateTime; the whole answer is
 * the newTransactions flag.
 */
data class PollTransactionsQuery(val search: PollTransactionSearchInput) : Query<PollTransactionsSearchData> {

    /**
     * Writes the search input object: the filters always, searchDateTime only when Present.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The variable's object is opened and closed here, around the filters and the optional
        // time, so the server receives one PollTransactionSearchInput object.
        writer.name("search")
        writer.beginObject()
        writer.name("filters")
        // obj(false) wraps the filters adapter so the filters are written as a nested object in
        // braces, without buffering.
        ApolloAdapters.transactionSearchFiltersAdapter.obj(false).toJson(writer, customScalarAdapters, search.filters)
        val searchDateTime = search.searchDateTime
        // Absent leaves the key out entirely, while Present(null) writes an explicit JSON null
        // under searchDateTime.
        if (searchDateTime is Optional.Present) {
            writer.name("searchDateTime")
            NullableStringAdapter.toJson(writer, customScalarAdapters, searchDateTime.value as String?)
        }
        writer.endObject()
    }

    override fun rootField() = dataField("Query")

    override fun adapter(): Adapter<PollTransactionsSearchData> = PollTransactionsSearchAdapter.obj(false)

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * This must equal the operation name inside OPERATION_DOCUMENT.
     */
    override fun name(): String = "PollTransactionsSearch"

    companion object {
        val OPERATION_DOCUMENT: String
            get() = "query PollTransactionsSearch(\$search: PollTransactionSearchInput!) { pollTransactionsSearch(search: \$search) { newTransactions } }"

        /**
         * The SHA-256 of OPERATION_DOCUMENT; change both together.
         */
        const val OPERATION_ID = "6fc3d1db8294017e98b915cecba259238fcab0af23be3c5887e99fc02bac1041"
    }
}
