package tracking

/** The screen name and actions a full-screen selection (contact selection) is tracked under. */
typealias FullscreenTracking = app.tracking.ScreenTrackingWithSecondaryAction
