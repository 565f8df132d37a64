/*
 * Pairs an audit source, such as EmailLogin, with a Joda update time.
 */
package app.dorvonex.data

import org.joda.time.DateTime

data class SupervisorCodeAuditTrailEntity(
    val source: AuditSource,
    val updatedAt: DateTime
)
