/*
 * Builds an "error" screen-view event in the sign-in category for a modal, passing its title and
 * body, either of which may be null.
 */
package app.analytics.events

import com.altalix.analytics.ScreenEvent2

import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * linkedMapOf keeps the insertion order pageType, contentTitle, contentBody.
 */
data class SignInModalErrorScreen(
    private val contentTitle: String?,
    @JvmField val contentBody: String?
) : ScreenEvent2(
    screenName = "error",
    category = TrackingCategory.SIGN_IN.trackedValue,
    properties = linkedMapOf(
        "pageType" to "Modal",
        "contentTitle" to contentTitle,
        "contentBody" to contentBody,
    )
)
