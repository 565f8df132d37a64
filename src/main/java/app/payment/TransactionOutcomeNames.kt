package app.payment

/** The names app.model2.OutcomeMapper gives the first two outcomes of payment.util.toOutcome. */
typealias ApprovedOutcome = display.Approved

typealias DeclinedOutcome = display.Declined
