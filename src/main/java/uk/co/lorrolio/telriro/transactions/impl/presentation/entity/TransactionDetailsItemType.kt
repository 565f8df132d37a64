/*
 * Kinds of transaction detail items, each with a fixed order number from 1 to 3.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.entity

enum class TransactionDetailsItemType(val order: Int) {
    TRANSACTION_DETAILS(order = 1),
    TRANSACTION_DETAILS_CHARGES(order = 2),
    CARD_HOLDER_DETAILS(order = 3),
}
