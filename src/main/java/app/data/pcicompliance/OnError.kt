/*
 * Carries the message of the Error branch of the compliance mutation result.
 */
package app.data.pcicompliance

data class OnError(
    val message: String
)
