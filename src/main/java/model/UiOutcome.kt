package model

/** The transactions list's name for the outcome-to-label mapping. */
typealias UiOutcome = app.model2.OutcomeMapper
