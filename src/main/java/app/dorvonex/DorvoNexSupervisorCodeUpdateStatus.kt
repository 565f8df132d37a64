/*
 * Status query node: __typename plus one nullable holder per fragment.
 */
package app.dorvonex

data class DorvoNexSupervisorCodeUpdateStatus(
    val __typename: String,
    val onDorvoNexSupervisorCodeStatus: OnDorvoNexSupervisorCodeStatus?,
    val onRequestError: OnRequestError?
)
