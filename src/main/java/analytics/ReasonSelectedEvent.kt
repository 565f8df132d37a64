package analytics

/**
 * A reason was chosen on the card machine return-or-replace screen (its shown text): the first
 * commit's SelectedReturnOrReplacementReason, under the name the reason screen uses.
 */
internal typealias ReasonSelectedEvent = events.SelectedReturnOrReplacementReason
