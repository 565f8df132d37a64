package app.composables

import com.altalix.analytics.ScreenEvent
import uk.co.lorrolio.telriro.analytics.TrackingCategory

internal data class TrackScreenView(
    val inviteId: String,
) : ScreenEvent(
    screenName = "inviteDeclined",
    category = TrackingCategory.INVITE.trackedValue,
    properties = mapOf(
        "inviteId" to inviteId
    )
)
