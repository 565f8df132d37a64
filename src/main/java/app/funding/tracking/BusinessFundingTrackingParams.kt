package app.funding.tracking

import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * Tracking details of one business-funding journey: set by the landing view model from its saved
 * state, read by the later funding screens (category, and the deep-link campaign and channel that
 * name the offer).
 */
data class BusinessFundingTrackingParams(
    @JvmField val applicationId: String? = null,
    @JvmField val merchantId: String? = null,
    @JvmField val category: TrackingCategory? = null,
    @JvmField val deeplinkCampaign: String? = null,
    @JvmField val deeplinkChannel: String? = null,
) {
    @JvmField
    val trackingCategory: TrackingCategory? = category
}
