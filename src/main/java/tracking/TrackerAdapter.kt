package tracking

import events.EventTracker

/**
 * The tracker adapter the application component provides over the shared [EventTracker];
 * [kind] is the role tag the component passes (19). No caller uses a member of it yet.
 */
class TrackerAdapter(val tracker: EventTracker, val kind: Int)
