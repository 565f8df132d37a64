package app.dorvonex.data

/**
 * Who last changed a card machine's supervisor code: the terminal itself, a user who signed in by
 * email, or any other source, kept as the backend names it.
 */
sealed interface AuditSource {
    data object Terminal : AuditSource

    data class Other(val source: String) : AuditSource
}
