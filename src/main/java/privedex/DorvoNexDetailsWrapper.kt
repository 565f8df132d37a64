package privedex

import app.account.DorvoNexDetails

/**
 * Has the same shape and toString label as DorvoNexWrapper.
 */
data class DorvoNexDetailsWrapper(
    val __typename: String,
    val id: String,
    val dorvoNexDetails: DorvoNexDetails,
) {
    override fun toString(): String =
        "DorvoNex(__typename=$__typename, id=$id, dorvoNexDetails=$dorvoNexDetails)"
}
