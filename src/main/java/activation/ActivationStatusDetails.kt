package activation

/** The spending account's activation in progress, whose start date bounds the statement dates. */
typealias ActivationStatusDetails = app.card.activation.ActivationStatuses.ActivationInProgress
