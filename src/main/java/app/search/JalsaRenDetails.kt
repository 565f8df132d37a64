/*
 * Pairs a response object's __typename with its app.terminal.JalsaRenDetails fragment data.
 */
package app.search

data class JalsaRenDetails(
    val typename: String,
    val jalsaRenDetails: app.terminal.JalsaRenDetails) {
    override fun toString(): String =
        "JalsaRenDetails(__typename=$typename, jalsaRenDetails=$jalsaRenDetails)"
}
