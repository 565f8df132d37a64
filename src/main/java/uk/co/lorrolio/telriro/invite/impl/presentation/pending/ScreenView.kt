/*
 * Analytics screen-view event for the pending-customer error screen, carrying both the invite and
 * customer ids.
 */
package uk.co.lorrolio.telriro.invite.impl.presentation.pending

import com.altalix.analytics.ScreenEvent2
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * Built on each resume, so one view is tracked per return to the screen.
 */
internal data class ScreenView(
    val inviteId: String,
    val customerId: String,
) : ScreenEvent2(
    screenName = "pendingCustomer",
    category = TrackingCategory.INVITE.trackedValue,
    properties = mapOf(
        "inviteId" to inviteId,
        "customerId" to customerId,
    ),
)
