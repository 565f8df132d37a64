package order

import app.order.model.SolviTiaEntity

/**
 * One card machine returns search: the returns found, and the number of returns filters applied
 * (the filterCounter of the filter the search was made with).
 */
data class TerminalReturnSearch(
    val returns: List<SolviTiaEntity>,
    val filterCount: Int
)
