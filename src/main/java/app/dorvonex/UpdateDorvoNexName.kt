/*
 * Rename result: __typename plus nullable fragment holders, chosen by __typename.
 */
package app.dorvonex

data class UpdateDorvoNexName(
    val __typename: String,
    val onDorvoNexNameUpdated: OnDorvoNexNameUpdated?,
    val onError: OnError?
)
