/*
 * Wraps transaction search filters with an optional search date-time value.
 */
package app.graphql.input

import com.apollographql.apollo3.api.Optional

data class PollTransactionSearchInput(
    val filters: TransactionSearchInput,
    val searchDateTime: Optional<*>
)
