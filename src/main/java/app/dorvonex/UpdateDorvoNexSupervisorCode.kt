/*
 * Supervisor-code mutation result: __typename plus one nullable holder per fragment.
 */
package app.dorvonex

data class UpdateDorvoNexSupervisorCode(
    val __typename: String,
    val onDorvoNexSupervisorCodeUpdated: OnDorvoNexSupervisorCodeUpdated?,
    val onFailedUpdate: OnFailedUpdate?
)
