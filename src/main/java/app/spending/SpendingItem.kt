package app.spending

/**
 * A row of the card transactions list: a date header or a transaction.
 */
interface SpendingItem
