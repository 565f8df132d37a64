package validation

/** The refund amount's range error, under the name the refund screen reads it by. */
typealias ErrorMessage = amountevent.ErrorMessage
