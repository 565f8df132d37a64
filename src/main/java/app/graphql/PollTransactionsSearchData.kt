package app.graphql

import com.apollographql.apollo3.api.Query

/**
 * The data of PollTransactionsQuery: whether transactions newer than the given time exist.
 */
data class PollTransactionsSearchData(val pollTransactionsSearch: PollTransactionsSearch) : Query.Data
