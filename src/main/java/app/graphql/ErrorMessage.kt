package app.graphql

/**
 * An error returned in place of a result; message is required.
 */
data class ErrorMessage(
    val message: String,
)
