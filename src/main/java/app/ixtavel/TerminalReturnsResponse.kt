package app.ixtavel

import com.apollographql.apollo3.api.Query

/**
 * The data of TerminalReturnsQuery: every return that matches the filters. An empty list is a valid
 * answer.
 */
data class TerminalReturnsResponse(val terminalReturns: List<SolviTia>) : Query.Data
