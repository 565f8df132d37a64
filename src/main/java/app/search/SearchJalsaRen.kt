/*
 * Has the same shape as JalsaRenDetails: a __typename beside the app.terminal.JalsaRenDetails
 * fragment data.
 */
package app.search

data class SearchJalsaRen(
    val typename: String,
    val jalsaRenDetails: app.terminal.JalsaRenDetails) {
    override fun toString(): String =
        "SearchJalsaRen(__typename=$typename, jalsaRenDetails=$jalsaRenDetails)"
}
