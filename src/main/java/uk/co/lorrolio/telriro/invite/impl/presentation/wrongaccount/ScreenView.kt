/*
 * Screen-view event named wrongAccount under the invite category, sent on each resume with the
 * invite and contact ids as properties.
 */
package uk.co.lorrolio.telriro.invite.impl.presentation.wrongaccount

import com.altalix.analytics.ScreenEvent2
import uk.co.lorrolio.telriro.analytics.TrackingCategory

internal data class ScreenView(
    val inviteId: String,
    val contactId: String
) : ScreenEvent2(
    screenName = "wrongAccount",
    category = TrackingCategory.INVITE.trackedValue,
    properties = mapOf(
        "inviteId" to inviteId,
        "contactId" to contactId
    )
)
