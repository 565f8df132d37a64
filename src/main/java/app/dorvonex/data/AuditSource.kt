package app.dorvonex.data

/**
 * Who last changed a card machine's supervisor code: the terminal itself, or a user who signed in by
 * email ([EmailLogin], any other source the backend names, its text being the user's email).
 */
sealed interface AuditSource {
    data object Terminal : AuditSource
}
