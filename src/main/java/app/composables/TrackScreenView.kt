/*
 * Defines the "inviteDeclined" screen-view event under the invite category, with the invite id as
 * its only property.
 */
package app.composables

import com.altalix.analytics.ScreenEvent2
import uk.co.lorrolio.telriro.analytics.TrackingCategory

internal data class TrackScreenView(
    val inviteId: String,
) : ScreenEvent2(
    screenName = "inviteDeclined",
    category = TrackingCategory.INVITE.trackedValue,
    properties = mapOf(
        "inviteId" to inviteId
    )
)
