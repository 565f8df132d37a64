package app.analytics.events

import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * "Upload bank statements manually" tapped instead of open banking:
 * BusinessFundingClickedUploadManually, under the name the open banking screen uses.
 */
internal fun BusinessFundingUploadManuallyEvent(category: TrackingCategory) = events.BusinessFundingClickedUploadManually(category)
