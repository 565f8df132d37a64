/*
 * Audit source keyed by an email, printed as App(email=...).
 */
package app.dorvonex.data

data class EmailLogin(
    val email: String
) : AuditSource {
    override fun toString(): String {
        return "App(email=" + email + ")"
    }
}
