/*
 * Sends an assignedCustomer tracking event whose context carries the customer id.
 */
package app.analytics.events

import com.altalix.analytics.TrackingEvent

data class AssignedCustomer(
    val customerId: String
) : TrackingEvent(eventName = "assignedCustomer", eventContext = mapOf("customerId" to customerId))
