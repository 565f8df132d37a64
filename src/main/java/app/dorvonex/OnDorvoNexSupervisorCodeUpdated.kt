/*
 * Holds statusId selected under the DorvoNexSupervisorCodeUpdated fragment of the supervisor-code
 * mutation.
 */
package app.dorvonex

data class OnDorvoNexSupervisorCodeUpdated(val statusId: String)
