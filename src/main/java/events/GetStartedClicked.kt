package events

/** The "get started" click that the pay-by-QR explainer's button hands to its callback. */
object GetStartedClicked
