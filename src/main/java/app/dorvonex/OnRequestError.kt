/*
 * Holds message selected under the RequestError fragment of the status query.
 */
package app.dorvonex

data class OnRequestError(val message: String)
