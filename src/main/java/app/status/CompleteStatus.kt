package app.status

/**
 * The status of a finished application, by the name the details screen uses. It carries no
 * status chip, so it is the status without a label.
 */
typealias CompleteStatus = UnlabeledStatus
