/*
 * Pages transaction search results by pageSize, optionally from a before or after cursor.
 */
package app.graphql.input

import com.apollographql.apollo3.api.Optional

data class TransactionPagedSearchInput(
    val filters: TransactionSearchInput,
    val beforeCursor: Optional<String?>,
    val afterCursor: Optional<String?>,
    val pageSize: Int
)
