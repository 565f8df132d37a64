package app.graphql

import app.account.DorvoNexDetails

data class DorvoNexSummary(
    val typename: String,
    val dorvoNexId: String,
    val dorvoNexDetails: DorvoNexDetails,
) {
    /**
     * Printed as DorvoNex with __typename, not under the Kotlin class name.
     */
    override fun toString(): String =
        "DorvoNex(__typename=$typename, id=$dorvoNexId, dorvoNexDetails=$dorvoNexDetails)"
}
