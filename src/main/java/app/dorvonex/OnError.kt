/*
 * Holds message selected under the Error fragment of the rename mutation.
 */
package app.dorvonex

data class OnError(val message: String)
