/*
 * Holds message selected under the FailedUpdate fragment of the supervisor-code mutation.
 */
package app.dorvonex

data class OnFailedUpdate(val message: String)
