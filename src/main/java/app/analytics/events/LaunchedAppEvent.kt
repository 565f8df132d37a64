package app.analytics.events

/**
 * The timings of one cold start, sent when the start-up screen picks its first destination: the
 * start-up time event (a background event of the sign-in category, action
 * startUpTime) with the milliseconds spent loading the initial data, loading the feature flags and
 * in all, and the destination (flow) it ended on.
 */
internal typealias LaunchedAppEvent = events.TrackLaunchedApp
