package ui.event

/**
 * An event of the transactions screen: open the takings breakdown or a transaction's details.
 */
abstract class UiEvent
