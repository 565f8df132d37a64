package app.analytics.events

import com.altalix.analytics.TrackingEvent as BaseTrackingEvent

/** A plain tracking event: [eventName] in [category] with [eventContext] as its properties. */
fun TrackingEvent(eventName: String, category: String, eventContext: Map<String, Any?>): BaseTrackingEvent =
    object : BaseTrackingEvent(eventName, category, null, null, eventContext) {}

/**
 * The refund response event under the result screen's names: [id] is the transaction text,
 * [result] the label ("Approved", "Declined", "Failed") and [errorMessage] the error response.
 */
fun RefundResult(id: CharSequence, result: String, errorMessage: String?): RefundResult =
    RefundResult(transactionId = id.toString(), labelValue = result, errorResponse = errorMessage)

/** The reversal response event under the result screen's names (as [RefundResult]). */
fun ReversalResult(id: CharSequence, result: String, errorMessage: String?): ReversalResult =
    ReversalResult(transactionId = id.toString(), labelValue = result, errorResponse = errorMessage)
