package privedex

import app.account.DorvoNexDetails

data class DorvoNexWrapper(
    val __typename: String,
    val id: String,
    val dorvoNexDetails: DorvoNexDetails,
) {
    /**
     * Labels itself DorvoNex, after the GraphQL type rather than the Kotlin class.
     */
    override fun toString(): String =
        "DorvoNex(__typename=$__typename, id=$id, dorvoNexDetails=$dorvoNexDetails)"
}
