package app.payments.model

/**
 * One row of the payments list: a payment link, or the month heading placed above the links
 * created in that month.
 */
sealed class CollectionDateItem
