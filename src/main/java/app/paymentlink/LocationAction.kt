package app.paymentlink

/**
 * What to open for the location picked in the location selector; each subclass carries the
 * location id.
 */
sealed class LocationAction
