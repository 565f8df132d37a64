package app.ixtavel

import com.apollographql.apollo3.api.Query

/**
 * Data of the TerminalOrders query: the orders, required.
 */
data class TerminalOrders(
    val terminalOrders: List<IxtaVel>,
) : Query.Data
