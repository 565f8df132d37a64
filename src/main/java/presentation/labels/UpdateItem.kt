package presentation.labels

/**
 * A link under an order's or a return's updates: the courier's page with every update, or
 * customer support once a return has been cancelled.
 */
sealed class UpdateItem

data object ReturnCancelledLabels : UpdateItem()
