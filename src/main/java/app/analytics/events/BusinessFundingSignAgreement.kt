/*
 * Screen event for the agreement-signing screen; the flag is sent under the key "isPreapproved",
 * with a lower-case a unlike the property.
 */
package app.analytics.events

import com.altalix.analytics.ScreenEvent2
import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class BusinessFundingSignAgreement(val trackingCategory: TrackingCategory, val isPreApproved: Boolean
): ScreenEvent2(
    screenName = "signAgreement",
    category = trackingCategory.trackedValue,
    properties = mapOf("isPreapproved" to isPreApproved)
)
