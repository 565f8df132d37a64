package uk.co.lorrolio.telriro.queues.impl.presentation.details

import com.altalix.analytics.ScreenEvent2
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * The RMS application details screen was viewed, for [locationId], with the application's status
 * name ([applicationStatus]). The attribute key is spelled locationID, as in the other RMS events.
 */
class ApplicationDetailsScreenEvent(
    val locationId: String,
    val applicationStatus: String,
) : ScreenEvent2(
    screenName = "applicationDetails",
    category = TrackingCategory.PRODUCT_SIGN_UP.trackedValue,
    properties = mapOf(
        "product" to "RMS",
        "locationID" to locationId,
        "applicationStatus" to applicationStatus,
    ),
)

/** The details screen's analytics tracker. */
internal val ApplicationDetailsViewModel.telriroEventTracker get() = tracker

/** The status as tracked in analytics: its name, e.g. "Reviewing". */
internal fun app.status.ApplicationStatus.key(): String = getStatusName()
