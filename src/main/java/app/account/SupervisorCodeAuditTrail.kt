/*
 * Holds one supervisor code change; either field may be null.
 */
package app.account

data class SupervisorCodeAuditTrail(
    val updatedAt: String?,

    val updatedBy: String?,
)
