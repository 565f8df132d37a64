package app.model2

/**
 * A row of the transactions list: takings total, a day's total or a transaction.
 */
abstract class ListItem
