package events

import uk.co.lorrolio.telriro.braze.impl.BrazeTrackingImpl

/**
 * Wraps the application's scoped Braze tracking instance, so that every [tracking.TrackerAdapter]
 * built over it reports to the same tracker. [kind] is the role tag the component passes (0).
 */
class EventTracker(val brazeTracking: BrazeTrackingImpl, val kind: Int)
