package app.payment.model

/**
 * A period that card statements can be downloaded for.
 */
interface StatementPeriod
