package app.payment.model

/** A range the user picks on the custom dates screen (options.CustomRange). */
object CustomRange : StatementPeriod
