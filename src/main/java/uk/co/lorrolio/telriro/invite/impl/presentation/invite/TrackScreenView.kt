/*
 * Screen-view analytics event named "invite" under the INVITE category, tagged with the invite id.
 */
package uk.co.lorrolio.telriro.invite.impl.presentation.invite

import com.altalix.analytics.ScreenEvent2
import uk.co.lorrolio.telriro.analytics.TrackingCategory

internal data class TrackScreenView(
    val inviteId: String
) : ScreenEvent2(
    screenName = "invite",
    category = TrackingCategory.INVITE.trackedValue,
    properties = mapOf("inviteId" to inviteId)
)
